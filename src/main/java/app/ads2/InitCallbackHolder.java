/*
 * Wraps one mediation InitializationCompleteCallback so it can wait in FacebookAdsInitializer's
 * pending list until the init result arrives.
 */
package app.ads2;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class InitCallbackHolder {
    public final InitializationCompleteCallback callback;

    public InitCallbackHolder(InitializationCompleteCallback initializationCompleteCallback) {
        this.callback = initializationCompleteCallback;
    }
}
