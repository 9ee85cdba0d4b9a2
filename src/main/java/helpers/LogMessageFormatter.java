package helpers;

import android.os.Bundle;

/**
 * Small helpers of the ad library; createBundle makes the one-entry extras bundle of an ad
 * request.
 */
public final class LogMessageFormatter {

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
