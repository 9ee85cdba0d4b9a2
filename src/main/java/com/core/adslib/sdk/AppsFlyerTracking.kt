/*
 * Connects AppsFlyer attribution and ad-revenue reporting to AppsUserConfig, Firebase Analytics
 * and Qonversion. initAppsFlyer runs at most once per process and registers a conversion listener.
 * Its success callback feeds saveUserConversionDataConfig, which stores organic or non-organic
 * attribution and copies string-valued conversion fields to Firebase user properties.
 * initAppsFlyer also initialises AppsFlyerAdRevenue and a purchase observer.
 * setAdRevenueAdmobAppsFlyer is called for each paid AdMob event and logs its amount through
 * AppsFlyerAdRevenue.
 */
package com.core.adslib.sdk

import android.app.Application
import android.content.Context
import android.util.Log

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.core.adslib.sdk.common.AppsUserConfig
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QAttributionProvider
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey

import java.util.Currency
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

object AppsFlyerTracking {
    /**
     * getAndSet(true) lets only the first initAppsFlyer call proceed, even under concurrent calls.
     * The flag is never reset.
     */
    private val isInitDone = AtomicBoolean(false)
    private fun getCountryCode(context: Context): String {
        // The country comes from the device configuration locale, not from attribution data.
        return context.resources.configuration.locale.country
    }

    fun saveUserConversionDataConfig(conversionDataMap: Map<String, Any>) {

        val userProperties = AppsUserConfig.getUserProperties()
        // af_status must be present; a missing key throws NullPointerException before any state
        // changes. is_first_launch is asserted the same way further down.
        val af_status = conversionDataMap["af_status"]!!.toString()
        // Once is_first_launch has been saved as true, later conversion callbacks change nothing,
        // including Firebase.
        if (userProperties.is_first_launch) return
        // Any value other than exactly Non-organic is treated as organic. Only the non-organic
        // branch copies campaign fields, and each field is copied only when present, so a missing
        // key keeps the earlier value.
        if (af_status == "Non-organic") {
            userProperties.is_organic = false
            if (conversionDataMap["is_first_launch"]!!.toString() == "true") {
                userProperties.is_first_launch = true
            }

            if (conversionDataMap["media_source"] != null) {
                userProperties.media_source = conversionDataMap["media_source"].toString()
            }
            if (conversionDataMap["campaign"] != null) {
                userProperties.campaign = conversionDataMap["campaign"].toString()
            }
            if (conversionDataMap["af_adset"] != null) {
                userProperties.af_adset = conversionDataMap["af_adset"].toString()
            }
            if (conversionDataMap["af_channel"] != null) {
                userProperties.af_channel = conversionDataMap["af_channel"].toString()
            }
            if (conversionDataMap["install_time"] != null) {
                userProperties.install_time = conversionDataMap["install_time"].toString()
            }
            if (conversionDataMap["af_ad"] != null) {
                userProperties.af_ad = conversionDataMap["af_ad"].toString()
            }
            if (conversionDataMap["af_sub1"] != null) {
                userProperties.af_sub1 = conversionDataMap["af_sub1"].toString()
            }
        } else {
            if (conversionDataMap["is_first_launch"]!!.toString() == "true") {
                userProperties.is_first_launch = true
            }
            userProperties.is_organic = true
        }

        // Firebase properties are set before the updated properties are saved through
        // AppsUserConfig.setAppUserConfig.
        setUserPropertyAppFlyer(conversionDataMap)

        AppsUserConfig.setAppUserConfig(userProperties)
    }

    @JvmStatic
    fun setAdRevenueAdmobAppsFlyer(
        context: Context,
        adapterResponseInfo: AdapterResponseInfo?,
        adValue: AdValue,
        adNameId: String,
        adFormat: String
    ) {
        // valueMicros counts millionths of a unit, so 1_500_000 micros becomes 1.5.
        val revenue = adValue.valueMicros.toDouble() / 1_000_000
        AdsUtils.loge("trackAdRevenueAdmobAppsFlyer :: $revenue")

        val params: MutableMap<String, String> = HashMap()
        params["country"] = getCountryCode(context)
        params["ad_unit"] = adNameId
        params["ad_type"] = adFormat
        params["placement"] = adFormat
        // These fixed strings go into every revenue event unchanged.
        params["ecpm_payload"] = "encrypt"
        params["event_revenue_currency"] = "USD"
        params["mediation_network"] = "googleadmob"

        // Without an adapter response, the fixed name ADMOD is used for both monetization_network
        // and the logged source, so revenue is still logged. Currency.getInstance(Locale.US)
        // yields USD, matching event_revenue_currency.
        if (adapterResponseInfo != null) {
            params["monetization_network"] = adapterResponseInfo.adSourceName
            AppsFlyerAdRevenue.logAdRevenue(
                adapterResponseInfo.adSourceName,
                MediationNetwork.googleadmob,
                Currency.getInstance(Locale.US),
                revenue,
                params
            )
        } else {
            params["monetization_network"] = "ADMOD"
            AppsFlyerAdRevenue.logAdRevenue(
                "ADMOD",
                MediationNetwork.googleadmob,
                Currency.getInstance(Locale.US),
                revenue,
                params
            )
        }


    }

    private fun setUserProperty(_mapUserProperties: Map<String, String>) {
        for (entry in _mapUserProperties.entries) {
            val key = entry.key
            val value = entry.value
            Log.d("AppsFlyerTracking", "setUserProperty: $key: $value")
            Firebase.analytics.setUserProperty(key, value)
        }
    }

    private fun setUserPropertyAppFlyer(conversionDataMap: Map<String, Any>) {
        val newData: MutableMap<String, String> = HashMap()
        for (entry in conversionDataMap.entries) {
            val key = entry.key
            val value = entry.value
            // Null values and non-string values such as numbers or booleans are dropped rather
            // than converted.
            if (value is String) {
                newData[key] = value
            }
        }
        setUserProperty(newData)
    }

    fun initAppsFlyer(application: Application) {
        if (isInitDone.getAndSet(true)) return

        Log.d("AF", "init Start")
        val conversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionDataMap: MutableMap<String, Any>) {
                AdsUtils.loge("AF :: registerConversionListener :: onConversionDataSuccess")

                saveUserConversionDataConfig(conversionDataMap)
                // The AppsFlyer id is attached to Qonversion only when available. The raw
                // conversion map goes to Qonversion attribution on every successful callback.
                val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(application)
                if (appsFlyerId != null) {
                    Qonversion.sharedInstance
                        .setUserProperty(
                            QUserPropertyKey.AppsFlyerUserId, appsFlyerId
                        )
                }
                Qonversion.sharedInstance
                    .attribution(conversionDataMap, QAttributionProvider.AppsFlyer)
            }


            // The failure callbacks do nothing, and app-open attribution only logs, so no user
            // properties change on these paths.
            override fun onConversionDataFail(errorMessage: String) {}
            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
                AdsUtils.loge("AF :: registerConversionListener :: onAppOpenAttribution")
                AdsUtils.loge("AF :: onAppOpenAttribution")
            }

            override fun onAttributionFailure(errorMessage: String) {}
        }

        AppsFlyerLib.getInstance()
            .init("YOUR_APPSFLYER_DEV_KEY",
                conversionListener,
                application)

        // start follows init on the same AppsFlyerLib singleton. Conversion data later arrives
        // through conversionListener.
        AppsFlyerLib.getInstance().start(application)


        AppsFlyerAdRevenue.initialize(AppsFlyerAdRevenue.Builder(application).build())

        // Sandbox mode follows AdsUtils.isTest. The client starts observing transactions right
        // after build, and no reference to it is kept.
        PurchaseClient.Builder(application, Store.GOOGLE)
            .logSubscriptions(true) // logs active subscriptions upon build
            .autoLogInApps(true)
            .setSandbox(AdsUtils.isTest)
            .build()
            .startObservingTransactions()

        Log.d("AF", "init End")

    }
}
