/*
 * Wraps the User Messaging Platform consent state in one process-wide instance.
 * gatherConsentReCheckToShow builds request parameters, adding EEA debug geography and a test
 * device when AdsUtils.isTest is set. It then asks for a consent info update, with a
 * ConsentGatheringListener as both success and failure callback. The companion helpers log a
 * Firebase event and pass a FormError (or null) to OnConsentGatheringCompleteListener.
 * canRequestAds and isPrivacyOptionsRequired read the same ConsentInformation.
 */
package com.core.adslib.sdk.openbeta

import android.app.Activity
import android.content.Context
import app.ads.ConsentGatheringListener
import com.core.adslib.sdk.FirebaseTracking
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation

    init {
        consentInformation = UserMessagingPlatform.getConsentInformation(context)
    }

    interface OnConsentGatheringCompleteListener {
        /**
         * error is null when gathering succeeded; otherwise it carries the form or request error.
         */
        fun consentGatheringComplete(error: FormError?)
    }

    fun canRequestAds(): Boolean {
        return consentInformation.canRequestAds()
    }

    fun gatherConsentReCheckToShow(
        activity: Activity,
        admobAppID: String?,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {
        val params: ConsentRequestParameters

        // Forcing EEA geography for the hashed test device makes the form appear during testing
        // regardless of location.
        if (AdsUtils.isTest) {
            val debugSettings = ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(AdsUtils.getTestDevice(activity))
                .build()
            params = ConsentRequestParameters.Builder()
                .setAdMobAppId(admobAppID)
                .setConsentDebugSettings(debugSettings)
                .build()
        } else {
            params = ConsentRequestParameters.Builder()
                .setAdMobAppId(admobAppID)
                .build()
        }

        // On success the consent form is shown if required; either way the listener gets the outcome
        val listener = ConsentGatheringListener(activity, onConsentGatheringCompleteListener)
        // The same listener object handles both the success and the failure outcome of the update.
        consentInformation.requestConsentInfoUpdate(activity, params, listener, listener)
    }

    fun isPrivacyOptionsRequired(): Boolean {
        // Reflects the status from the most recent consent info update.
        return (consentInformation.privacyOptionsRequirementStatus
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)
    }

    /**
     * Logs the request and shows the privacy options form.
     */
    fun showPrivacyOptionsForm(
        activity: Activity?,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener?
    ) {
        FirebaseTracking.logEventFirebase(activity,"ConsentForm_ShowFromSetting")
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    companion object {
        private var instance: GoogleMobileAdsConsentManager? = null

        @JvmStatic
        fun loadAndShowConsentForm(
            activity: Activity,
            onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
        ) {
            // The callback runs after the form is dismissed, or at once when no form is required;
            // formError is null on success.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                formError: FormError? ->
                FirebaseTracking.logEventFirebase(activity,"ConsentUpdate_Available")
                onConsentGatheringCompleteListener.consentGatheringComplete(formError) }
        }

        @JvmStatic
        fun onConsentUpdateFailed(
            activity: Activity,
            onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener,
            requestConsentError: FormError
        ) {
            // The event name embeds the error code; for example, code 2 becomes
            // "ConsentUpdate_Fail_2".
            FirebaseTracking.logEventFirebase(activity,"ConsentUpdate_Fail_"+requestConsentError.errorCode)
            onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError)
        }

        @JvmStatic
        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            // The first caller's context builds the instance; later calls return it and ignore
            // their context.
            if (instance == null) {
                instance = GoogleMobileAdsConsentManager(context)
            }
            return instance as GoogleMobileAdsConsentManager
        }

    }
}
