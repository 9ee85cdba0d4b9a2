/*
 * Gathers the app's ad settings in one object. Nearly every getter returns a fixed value while
 * isTest is set, and otherwise reads LoggerSync or the uapps record held by AppPrefs. A click
 * counter uses the shared field timeClick and AppPrefs keys. updateClickAds calls
 * checkTimeResetIfNeed first, which clears the count once a time window passes or the stored
 * server-time string changes. AdRequest builders add a content-rating extra from getAdmobFill. The
 * rest are country checks through TelephonyManager and user segment tests that match substrings of
 * UserProperties.campaign.
 */
package com.core.adslib.sdk.nonecopy

import helpers.LogMessageFormatter
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import com.core.adslib.sdk.common.properties.local.UserProperties
import com.core.adslib.sdk.openbeta.AppContext
import com.core.support.baselib.sh as AppPrefs
import com.core.support.baselib.LoggerSync
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID

object AdsUtils {


    /**
     * Matched against the SIM network country after it is upper-cased, so entries must stay upper
     * case.
     */
    private val EU_COUNTRY_CODES: MutableList<String> = mutableListOf(
        "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI",
        "FR", "GR", "HR", "HU", "IE", "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO",
        "SE", "SI", "SK", "UK"
    )
    /**
     * Matched after lower-casing, so entries must stay lower case; isUserPremium treats any match
     * as premium.
     */
    private val COUNTRY_TIER_ONE_CODE: MutableList<String> = mutableListOf(
        "us", "jp", "kr",
        "al",
    )
    /**
     * Time in ms of the last click accepted by updateClickAds. Only checkTimeResetIfNeed writes
     * it, so the 2500 ms gap is measured from the previous accepted click, not from every tap.
     */
    private var timeClick: Long = 0
    /**
     * TEST ADS MODE
     */
    @JvmField
    var isTest = true

    /**
     * Counts an ad click at most once per 2500 ms. It runs the reset check first, so an expired
     * window starts again from 0 before this click is counted. At the limit the count is not
     * raised; the reset time and server string are stamped instead. Example in test mode with a
     * limit of 5: stored counts 0 to 4 each become one higher, and a click at 5 only restamps. A
     * null context does nothing.
     */
    @JvmStatic
    fun updateClickAds(context: Context?) {
        if (System.currentTimeMillis() - timeClick > 2500 && context != null) {
            checkTimeResetIfNeed(context)
            var count_click = getCountClickLocal(context)
            loge("onAdClicked", " >> $count_click")
            // Uses >= rather than ==, so a count stored above a lowered limit also restamps
            // instead of growing.
            if (count_click >= getCountClickAds(context)) {
                setTimeResetClickLocal(context, System.currentTimeMillis())
                setTimeLocalString(context, getTimeServerCurrent(context))
            } else {
                count_click++
                setCountClickLocal(context, count_click)
            }
        }
    }

    /**
     * Also sets timeClick, which updateClickAds depends on for its debounce.
     */
    @JvmStatic
    fun checkTimeResetIfNeed(context: Context) {
        timeClick = System.currentTimeMillis()
        // Milliseconds past the end of the window. The configured reset value is multiplied by
        // 60000, so it counts as minutes; test mode gives 10 minutes (600000 ms). With no stored
        // reset time (default 0) the result is hugely positive, so the first call always resets.
        val time_waiting_configure =
            timeClick - getTimeResetClickLocal(context) - getTimeResetClickAds(context) * 60000L
        // True when the strings match. The reset below fires when they differ or the window has
        // run out.
        val diff19h = getTimeServerCurrent(context).contentEquals(getTimeLocalString(context))
        // Clears this object's click count and also the separate open-beta click count, then
        // restamps both markers so the new window starts now.
        if (time_waiting_configure > 0 || !diff19h) {
            setTimeResetClickLocal(context, System.currentTimeMillis())
            setCountClickLocal(context, 0)
            resetCountClickOpenBeta(context)
            setTimeLocalString(context, getTimeServerCurrent(context))
        }
    }

    /**
     * In test mode this returns a fixed string, so only the minute window can trigger a reset.
     */
    private fun getTimeServerCurrent(context: Context): String {
        return if (isTest) "20210225" else LoggerSync.getTime_server_current(
            context
        )
    }

    private fun getTimeResetClickAds(context: Context): Long {
        return if (isTest) 10 else LoggerSync.getTime_reset_click_ads(
            context
        )
    }

    private fun setTimeResetClickLocal(context: Context, time: Long) {
        AppPrefs.getInstance(context).storeLong("time_reset_click_local", time)
    }

    private fun setCountClickLocal(context: Context, time: Int) {
        AppPrefs.getInstance(context).storeInt("count_click_local", time)
    }

    private fun getCountClickAds(context: Context): Int {
        return if (isTest) 5 else LoggerSync.getCount_click_ads(
            context
        )
    }

    private fun getCountClickLocal(context: Context): Int {
        return AppPrefs.getInstance(context).getIntData("count_click_local", 0)
    }

    private fun getTimeResetClickLocal(context: Context): Long {
        return AppPrefs.getInstance(context).getLongData("time_reset_click_local", 0)
    }

    /**
     * True while the stored count is below the limit. It does not run the reset check, so after
     * hitting the limit it stays false until updateClickAds or checkTimeResetIfNeed resets the
     * count. A null context gives false.
     */
    @JvmStatic
    fun isCheckCountClickAvailable(context: Context?): Boolean {
        return if (context == null) false else getCountClickLocal(context) < getCountClickAds(
            context
        )
    }

    private fun getTimeLocalString(context: Context): String {
        return AppPrefs.getInstance(context)
            .getStringData("time_server_local", "20200101")
    }

    private fun setTimeLocalString(context: Context, time: String) {
        AppPrefs.getInstance(context).storeString("time_server_local", time)
    }

    /**
     * True when no uapps record exists or its is_show_ui_update is 0.
     */
    fun isEnablePrivacy(context: Context?): Boolean {
        return (AppPrefs.getInstance(context).uapps == null
                || AppPrefs.getInstance(context).uapps.is_show_ui_update == 0)
    }

    @JvmStatic
    fun isRateAppDisable(context: Context?): Boolean {
        return AppPrefs.getInstance(context).getIntData("RateAppDisable", 0) == 1
    }

    /**
     * Stores 1 when show is true, and isRateAppDisable then reports true.
     */
    @JvmStatic
    fun setRateAppDisable(
        context: Context?,
        show: Boolean
    ) {
        AppPrefs.getInstance(context)
            .storeInt("RateAppDisable", if (show) 1 else 0)
    }

    @JvmStatic
    fun getCountShowOpenBeta(context: Context?): Int {
        return AppPrefs.getInstance(context).getIntData("count_show_openbeta", 0)
    }

    @JvmStatic
    fun getIsShowFirstOpenBeta(context: Context?): Int {
        return if (isTest) 0 else LoggerSync.getIs_showfirst_openbeta(
            context
        )
    }

    @JvmStatic
    fun setCountShowOpenBeta(context: Context?, time: Int) {
        AppPrefs.getInstance(context).storeInt("count_show_openbeta", time)
    }

    private fun resetCountClickOpenBeta(context: Context) {
        AppPrefs.getInstance(context).storeInt("count_click_openbeta", 0)
    }

    /**
     * In test mode, sets the global MobileAds request configuration on every call, using this
     * device's hashed ID, before the request is built.
     */
    @JvmStatic
    fun getDefaultAdRequest(context: Context): AdRequest {
        if (isTest) {
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(listOf(getTestDevice(context)))
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }
        val fill = getAdmobFill(context)
        var builder: AdRequest.Builder
        // The match is case-sensitive. Any fill containing "MA" sends an empty extras bundle with
        // no rating; anything else, including the default "T", is passed with the key
        // max_ad_content_rating to LogMessageFormatter.createBundle.
        if (fill.contains("MA", false)) {
            val extras = Bundle()
            builder =
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        } else {
            val extras = LogMessageFormatter.createBundle("max_ad_content_rating", fill)
            builder =
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
        return builder.build()
    }

    /**
     * Builds a collapsible banner request anchored to the top or bottom edge.
     */
    @JvmStatic
    fun getCollapseBannerAdRequest(context: Context, isTop: Boolean): AdRequest {
        if (isTest) {
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(listOf(getTestDevice(context)))
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }
        val extras = Bundle()
        if (isTop) {
            extras.putString("collapsible", "top")
        } else {
            extras.putString("collapsible", "bottom")
        }
        // A new random UUID on every call, so no two requests share a collapsible_request_id.
        extras.putString("collapsible_request_id", UUID.randomUUID().toString())
        val fill = getAdmobFill(context)
        var builder: AdRequest.Builder
        // Same rating rule as getDefaultAdRequest, but the rating goes into the same bundle as the
        // collapsible keys.
        if (fill.contains("MA", false)) {
            builder =
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        } else {
            extras.putString("max_ad_content_rating", fill)
            builder =
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
        return builder.build()
    }

    @JvmStatic
    fun getAdmobAppOpenBeta(context: Context?): Array<String> {
        return if (isTest) arrayOf("ca-app-pub-3940256099942544/9257395921") else LoggerSync.getAdmobAppOpenBeta(
            context
        )
    }

    /**
     * get Interstitial reward ad unit
     *
     * @return AdUnit
     */
    @JvmStatic
    fun getRewardAdsInterstitialId(context: Context?): String {
        // Indexes element 0, so an empty array from LoggerSync throws. It reads the same source as
        // getRewardAdsId.
        return if (isTest) "ca-app-pub-3940256099942544/5224354917" else LoggerSync.getAdmob_reward10(
            context
        )[0]
    }

    /**
     * get Reward Ad unit
     *
     * @return Reward AdUnit
     */
    @JvmStatic
    fun getRewardAdsId(context: Context?): String {
        // Identical to getRewardAdsInterstitialId: both return the first entry of the same array.
        return if (isTest) "ca-app-pub-3940256099942544/5224354917" else LoggerSync.getAdmob_reward10(
            context
        )[0]
    }

    @JvmStatic
    fun getIsShowExitAds(context: Context?): Boolean {
        return if (isTest) true else LoggerSync.getIs_show_exit_ads(
            context
        )
    }

    @JvmStatic
    fun getIsShowExitDlg(context: Context?): Boolean {
        return if (isTest) true else LoggerSync.getIs_show_exit_dlg(
            context
        )
    }

    @JvmStatic
    fun getAdsTimeDelay(context: Context?): Int {
        return if (isTest) 15 else LoggerSync.getAdstime_delay(
            context
        )
    }

    fun getAdsShowDelay(context: Context?): Long {
        return if (isTest) 1000 else LoggerSync.getAdsshow_delay(
            context
        )
    }

    @JvmStatic
    fun getCountEditor(context: Context?): Int {
        return if (isTest) 2 else LoggerSync.getCount_editor(
            context
        )
    }

    @JvmStatic
    fun getCountDiscard(context: Context?): Int {
        return if (isTest) 1 else LoggerSync.getCount_discard(
            context
        )
    }

    @JvmStatic
    fun getCountPreviewBack(context: Context?): Int {
        return if (isTest) 2 else LoggerSync.getCount_preview_back(
            context
        )
    }

    @JvmStatic
    fun getCount_preview_camera(context: Context?): Int {
        return if (isTest) 1 else LoggerSync.getCount_preview_camera(
            context
        )
    }

    @JvmStatic
    fun getCheckAppOpenResume(context: Context?): Int {
        return if (isTest) 1 else LoggerSync.getCheck_appopen_resume(
            context
        )
    }

    @JvmStatic
    fun getTimeDelayAppOpenResume(context: Context?): Int {
        return if (isTest) 2 else LoggerSync.getTimedelay_appopen_resume(
            context
        )
    }

    @JvmStatic
    fun getSplashDelay(context: Context?): Int {
        return if (isTest) 9 else LoggerSync.getSplash_delay(
            context
        )
    }

    @JvmStatic
    fun getTimeDelayAppOpenAds(context: Context?): Int {
        return if (isTest) 240 else LoggerSync.getTimedelay_app_open_ads(
            context
        )
    }

    @JvmStatic
    fun getNativeTopHomeAds(context: Context?): Array<String> {
        return if (isTest) arrayOf("ca-app-pub-3940256099942544/1044960115") else LoggerSync.getAdmob_native_tophome3(
            context
        )
    }

    @JvmStatic
    fun getNativeBottomHomeAds(context: Context?): Array<String> {
        return if (isTest) arrayOf("ca-app-pub-3940256099942544/2247696110") else LoggerSync.getAdmob_native_bottomhome4(
            context
        )
    }

    @JvmStatic
    fun getNativeExitAds(context: Context?): Array<String> {
        return if (isTest) arrayOf("ca-app-pub-3940256099942544/1044960115") else LoggerSync.getAdmob_native_setting5(
            context
        )
    }

    @JvmStatic
    fun getNativeOnboardingAds(context: Context?): Array<String> {
        return if (isTest) arrayOf("ca-app-pub-3940256099942544/1044960115") else LoggerSync.getAdmob_new12(
            context
        )
    }

    @JvmStatic
    fun getNativeOtherAds(context: Context?): Array<String> {
        return if (isTest) arrayOf("ca-app-pub-3940256099942544/1044960115") else LoggerSync.getAdmob_native_other6(
            context
        )
    }

    @JvmStatic
    fun getPopOpenAds(context: Context?): Array<String> {
        return if (isTest) arrayOf("ca-app-pub-3940256099942544/1033173712") else LoggerSync.getAdmob_popup_openapp7(
            context
        )
    }

    @JvmStatic
    fun getPopInAppAds(context: Context?): Array<String> {
        return if (isTest) arrayOf("ca-app-pub-3940256099942544/1033173712") else LoggerSync.getAdmob_popup_inapp8(
            context
        )
    }

    @JvmStatic
    fun getPopInAppExitAds(context: Context?): Array<String> {
        return if (isTest) arrayOf("ca-app-pub-3940256099942544/8691691433") else LoggerSync.getAdmob_popup_exit9(
            context
        )
    }

    @JvmStatic
    fun getBannerHomeAds(context: Context?): Array<String> {
        return if (isTest) arrayOf("ca-app-pub-3940256099942544/6300978111") else LoggerSync.getAdmob_banner_home0(
            context
        )
    }

    @JvmStatic
    fun getBannerOtherAds(context: Context?): Array<String> {
        return if (isTest) arrayOf("ca-app-pub-3940256099942544/6300978111") else LoggerSync.getadmob_banner_other1(
            context
        )
    }

    @JvmStatic
    fun getBannerExitAds(context: Context?): Array<String> {
        return if (isTest) arrayOf("ca-app-pub-3940256099942544/6300978111") else LoggerSync.getAdmob_banner_exit2(
            context
        )
    }

    @JvmStatic
    fun getPopInAppDetailAds(context: Context?): Array<String> {
        return if (isTest) arrayOf("ca-app-pub-3940256099942544/1033173712") else LoggerSync.getAdmob_popup_detail11(
            context
        )
    }

    /**
     * In test mode this returns 14 entries, all set to 1.
     */
    @JvmStatic
    fun getFlagAds(context: Context?): IntArray {
        return if (isTest) intArrayOf(
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1,
            1
        ) else LoggerSync.getFlag_ads_10(context)
    }

    @JvmStatic
    fun getTimeReloadApi(context: Context?): Long {
        return if (isTest) 10 else LoggerSync.getTime_reload_api(
            context
        )
    }

    @JvmStatic
    fun getTimeDelayMyServer(context: Context?): Long {
        return if (isTest) 2000 else LoggerSync.getTimedelay_myserver(
            context
        )
    }

    /**
     * Only a positive ismyads passes through; zero, negative, a missing record or any exception
     * reading it all give 0.
     */
    @JvmStatic
    fun getIsMyAds(context: Context?): Int {
        return if (isTest) 0 else try {
            val uapps = AppPrefs.getInstance(context).uapps
            if (uapps != null && uapps.ismyads > 0) uapps.ismyads else 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * In live mode, true only when uapps exists, has a non-null packId and has isservices equal to
     * 1.
     */
    @JvmStatic
    fun isForceShowConsent(context: Context?): Boolean {
        return if (isTest) true else {
            val uapps = AppPrefs.getInstance(context).uapps
            uapps != null && uapps.packId != null && uapps.isservices == 1
        }
    }

    /**
     * networkCountryIso is empty when no network country is known, and an empty value matches
     * nothing, so the result is false.
     */
    @JvmStatic
    fun isNetworkCountryInEU(context: Context): Boolean {
        val tm: TelephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryCodeValue = tm.networkCountryIso
        return EU_COUNTRY_CODES.contains(countryCodeValue.uppercase(Locale.getDefault()))
    }

    fun isNetworkCountryInTierOne(context: Context): Boolean {
        val tm: TelephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryCodeValue = tm.networkCountryIso
        // the tier-one codes are stored in lower case
        return COUNTRY_TIER_ONE_CODE.contains(countryCodeValue.lowercase(Locale.getDefault()))
    }
    /**
     * Returns 3 when there is no uapps record; otherwise returns its isservices value unchanged.
     */
    @JvmStatic
    fun remoteService(context: Context?): Int {
        return if (AppPrefs.getInstance(context).uapps == null) {
            3
        } else AppPrefs.getInstance(context).uapps.isservices
    }

    /**
     * In live mode, true when uapps.debug is positive; a missing record or an exception gives
     * false.
     */
    @JvmStatic
    fun isOnApplovinOpenSplash(context: Context?): Boolean {
        return if (isTest) {
            true
        } else try {
            val uapps = AppPrefs.getInstance(context).uapps
            uapps != null && uapps.debug > 0
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun setPremium(context: Context?, isPremium: Boolean) {
        LoggerSync.setInAppPurchase(context, isPremium)
    }

    @JvmStatic
    fun isPremium(context: Context?): Boolean {
        return LoggerSync.getInAppPurchase(context)
    }

    /**
     * True when no uapps record exists or its exittype is 0.
     */
    fun isPushToMainActivity(context: Context?): Boolean {
        return AppPrefs.getInstance(context).uapps == null || AppPrefs
            .getInstance(context).uapps.exittype == 0
    }

    /**
     * Test mode returns 7. In live mode the LoggerSync count is used only when uapps and its
     * packId exist; otherwise it returns 3.
     */
    fun isShowOnBoarding(context: Context?): Int {
        return if (isTest) 7 else {
            val uapps = AppPrefs.getInstance(context).uapps
            if (uapps != null && uapps.packId != null) LoggerSync.getRm_count_show_popup_detail(
                context
            ) else 3
        }
    }

    /**
     * Has no test branch. It returns 1 unless uapps and packId are both present.
     */
    fun isShowChooseLanguage(context: Context?): Int {
        val uapps = AppPrefs.getInstance(context).uapps
        return if (uapps != null && uapps.packId != null) LoggerSync.getRm_count_show_popup_search(
            context
        ) else 1
    }

    /**
     * True when no uapps record exists or its shortcut is 1.
     */
    fun isPrivacyFirstOpen(context: Context?): Boolean {
        return (AppPrefs.getInstance(context).uapps == null
                || AppPrefs.getInstance(context).uapps.shortcut == 1)
    }

    /**
     * Computes the ID for setTestDeviceIds: the upper-case MD5 hex of ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    fun getTestDevice(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return md5(androidId).uppercase(Locale.getDefault())
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getDeviceAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }


    @JvmStatic
    fun loge(log: String?) {
        // Logs only in test mode.
        if (isTest) Log.e("AdsUtils", log!!)
    }


    @JvmStatic
    fun loge(tag: String, log: String?) {
        // Uses toString, so a null message is logged as the text "null".
        if (isTest) Log.e(tag, log.toString())
    }

    /**
     * getPackageGids throws NameNotFoundException for a package that is not present, which maps to
     * false; any other exception propagates.
     */
    private fun isPackageInstalled(
        packageName: String,
        packageManager: PackageManager
    ): Boolean {
        return try {
            packageManager.getPackageGids(packageName)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Starts from "T" and replaces it only with a non-null admob_fil. An exception reading uapps
     * keeps "T", so the callers always get a non-null rating string.
     */
    private fun getAdmobFill(context: Context): String {
        var fill: String = "T"
        try {
            val uApp = AppPrefs.getInstance(context).uapps
            if (uApp != null) {
                if (uApp.admob_fil != null) {
                    fill = uApp.admob_fil
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
        return fill
    }

    @JvmStatic
    fun md5(s: String): String {
        try {

            // Create MD5 Hash
            val digest = MessageDigest
                .getInstance("MD5")
            // toByteArray uses UTF-8, so the hash of a non-ASCII string depends on that encoding.
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns the signed byte into 0 to 255, and the loop pads to two
                // digits. For example, byte -1 gives "ff" and byte 10 gives "a", padded to "0a".
                // The result is always 32 lower-case hex characters.
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            loge("NoSuchAlgorithmException", e.message)
        }
        // Reached only when MD5 is unavailable; callers then get an empty string.
        return ""
    }

    /**
     * Stores the consent flag as 1 or 0 under CheckUserConsent.
     */
    @JvmStatic
    fun setUserConsent(context: Context?, userConsent: Boolean) {
        AppPrefs.getInstance(context).storeInt("CheckUserConsent", if (userConsent) 1 else 0)
    }

    /**
     * True for open type 1 or 3. Each read calls getShowFullOpenType twice on the application
     * context from AppContext.
     */
    @JvmStatic
    val allCaseShowInterSplash: Boolean
        get() = getShowFullOpenType(
            AppContext.get().context
        ) == 1 || getShowFullOpenType(
            AppContext.get().context
        ) == 3
    /**
     * True for open type 2 or 3, so type 3 enables this and allCaseShowInterSplash together; test
     * mode returns 3.
     */
    @JvmStatic
    val allCaseShowOpenBeta: Boolean
        get() = getShowFullOpenType(
            AppContext.get().context
        ) == 2 || getShowFullOpenType(
            AppContext.get().context
        ) == 3

    private fun getShowFullOpenType(context: Context?): Int {
        return if (isTest) 3 else LoggerSync.getShowFullOpenType(
            context
        )
    }

    /**************** Segmentation ******************/
    fun isUserOrganic(userProperties: UserProperties?): Boolean {
        // A null userProperties counts as not organic.
        return userProperties?.is_organic ?: false
    }

    fun isUserGroupROAS(userProperties: UserProperties?): Boolean {
        // Upper-cases the campaign and checks for "ROAS" or "IAA". For example, "abc_iaa_1"
        // becomes "ABC_IAA_1" and matches.
        return if (userProperties == null) false else userProperties.campaign.uppercase(Locale.getDefault())
            .contains("ROAS".uppercase(Locale.getDefault()), false) || userProperties.campaign.uppercase(
            Locale.getDefault()
        ).contains("IAA".uppercase(Locale.getDefault()), false)
    }

    fun isUserGroupIAP(userProperties: UserProperties?): Boolean {
        return if (userProperties == null) false else userProperties.campaign.uppercase(Locale.getDefault())
            .contains("IAP".uppercase(Locale.getDefault()), false)
    }

    /**
     * CPI is the leftover group: not organic, not ROAS/IAA and not IAP. Null properties are not
     * CPI.
     */
    fun isUserGroupCPI(userProperties: UserProperties?): Boolean {
        return if (userProperties == null) false else !isUserOrganic(userProperties) && !isUserGroupROAS(
            userProperties
        ) && !isUserGroupIAP(userProperties)
    }

    /**
     * Takes a non-null UserProperties, unlike the other segment checks.
     */
    fun isUserGroupTip(userProperties: UserProperties): Boolean {
        return userProperties.campaign.uppercase(Locale.getDefault())
            .contains("TIP".uppercase(Locale.getDefault()), false)
    }

    /**
     * Unlike isUserGroupIAP, this match is case-sensitive. "iap_x" fails here but passes
     * isUserGroupIAP. Organic users count as IAP here.
     */
    fun isUserCampaignIAP(userProperties: UserProperties?): Boolean {
        return if (userProperties == null) false else userProperties.campaign
            .contains("IAP", false) || userProperties.is_organic
    }

    fun isUserPremium(context: Context, userProperties: UserProperties?): Boolean {
        // The country check comes first, so a tier-one network makes the user premium even with
        // null properties.
        return if (isNetworkCountryInTierOne(context)) true else if (userProperties == null) false else isUserCampaignIAP(
            userProperties
        )
    }

    /**
     * True only when the stored User_First_Open value is 1. Any other value or an exception while
     * reading gives false.
     */
    fun isUserShowPremiumWithCount(context: Context?): Boolean {
        try {
            val check =
                AppPrefs.getInstance(context).getIntData("User_First_Open", 0)
            Log.d("AppOpenManager", "isUserShowPremiumWithCount: $check")
            if (check == 1) return true
        } catch (ignored: Exception) {
        }
        return false
    }
}
