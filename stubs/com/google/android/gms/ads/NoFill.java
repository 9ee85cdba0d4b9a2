// Stand-in helper for Google Mobile Ads (com.google.android.gms.ads), not an SDK class: every
// ad request of the stand-ins ends here. An ad never fills: the request's own callback gets a
// "no fill" LoadAdError on the main thread, as the SDK reports load results.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoFill() {
    }

    private static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void report(AdLoadCallback<?> callback) {
        if (callback != null) {
            post(() -> callback.onAdFailedToLoad(error()));
        }
    }

    public static void report(AdListener listener) {
        if (listener != null) {
            post(() -> listener.onAdFailedToLoad(error()));
        }
    }
}
