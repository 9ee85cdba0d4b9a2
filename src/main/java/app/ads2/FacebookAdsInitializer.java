/*
 * Queues mediation initialization callbacks until the Audience Network SDK reports its init
 * result, then answers every queued callback with success or failure. The flags record the state
 * this result leaves behind: initializing is reset and initSucceeded keeps the outcome.
 * pendingCallbacks holds InitCallbackHolder objects until onInitialized drains it.
 */
package app.ads2;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;
import java.util.Iterator;

public final class FacebookAdsInitializer implements AudienceNetworkAds.InitListener {
    public static FacebookAdsInitializer instance;
    public boolean initializing = false;
    public boolean initSucceeded = false;
    public final ArrayList pendingCallbacks = new ArrayList();

    @Override // com.facebook.ads.AudienceNetworkAds.InitListener
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        this.initializing = false;
        this.initSucceeded = initResult.isSuccess();
        Iterator it = this.pendingCallbacks.iterator();
        while (it.hasNext()) {
            InitCallbackHolder initCallbackHolder = (InitCallbackHolder) it.next();
            if (initResult.isSuccess()) {
                initCallbackHolder.callback.onInitializationSucceeded();
            } else {
                // On failure, the SDK message is wrapped in an AdError with code 104 and the
                // mediation domain string, and only that error's message is passed to each
                // callback.
                AdError adError = new AdError(104, initResult.getMessage(), "com.google.ads.mediation.facebook");
                initCallbackHolder.callback.onInitializationFailed(adError.getMessage());
            }
        }
        // Clearing after the loop means a later onInitialized will not notify the same holders a
        // second time.
        this.pendingCallbacks.clear();
    }
}
