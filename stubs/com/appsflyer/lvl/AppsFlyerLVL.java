// Stand-in for AppsFlyer's license-verification module (com.appsflyer.lvl), which no registry here
// serves. The SDK names it in a class it builds during init; a device defers the missing class, the
// JVM fails to load the SDK's class. There is no Play licensing service to ask, so a check fails.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("License verification is not available"));
    }
}
