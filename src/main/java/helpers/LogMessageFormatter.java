package helpers;

import android.os.Bundle;

/**
 * Small helpers of the ad library; createBundle makes the one-entry extras bundle of an ad
 * request. formatWithIndex and formatWithTime join a key prefix with a number (the notification
 * entries' Hawk keys).
 */
public final class LogMessageFormatter {

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String formatWithIndex(String prefix, int index) {
        return prefix + index;
    }

    public static String formatWithTime(String prefix, long time) {
        return prefix + time;
    }
}
