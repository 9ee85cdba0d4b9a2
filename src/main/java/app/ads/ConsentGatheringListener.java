/*
 * Receives the result of a consent information update and passes it to
 * GoogleMobileAdsConsentManager along with the activity and completion listener captured at
 * construction. A failure hands the FormError to onConsentUpdateFailed. A success moves on to
 * loadAndShowConsentForm.
 */
package app.ads;

import android.app.Activity;

import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * One object implements both listener interfaces, so the same instance can be registered for both
 * outcomes of one update request.
 */
public final class ConsentGatheringListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Activity activity;
    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener completeListener;

    public ConsentGatheringListener(Activity activity, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        this.activity = activity;
        this.completeListener = onConsentGatheringCompleteListener;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        GoogleMobileAdsConsentManager.onConsentUpdateFailed(this.activity, this.completeListener, formError);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        GoogleMobileAdsConsentManager.loadAndShowConsentForm(this.activity, this.completeListener);
    }
}
