/*
 * Turns sh's key-value store into typed ad settings. Numbers come through getInt and getLong, 1/0
 * flags through getBoolean, and unit-id or flag arrays through getJson, which parses stored JSON
 * into the type of the default. setInAppPurchase is the only method here that writes to the store.
 * loadConfig hands back UserProperties from AppsUserConfig without reading the store.
 */
package com.core.support.baselib;

import android.app.Activity;
import android.content.Context;

import com.core.adslib.sdk.common.AppsUserConfig;
import com.core.adslib.sdk.common.properties.local.UserProperties;
import com.google.gson.Gson;

/**
 * The ad settings of the library. Each getter reads the value stored under its name in sh's
 * preferences (arrays as JSON) and falls back to a default: the unit ids and flags of lg, and for
 * the other values the ones AdsUtils uses in test mode. No configuration is fetched: the
 * server's address and keys are hidden in lg and ex decodes none of them, so the stored values
 * and these defaults rule.
 */
public class LoggerSync {

    /**
     * Callback of loadConfig; it receives what AppsUserConfig.getUserProperties returns, passed on
     * as is.
     */
    public interface OnLoadConfigListener {
        void onLoadConfig(UserProperties userProperties);
    }

    /**
     * Opens the settings store for the application.
     */
    public static void e(Context context) {
        // The store that sh.getInstance gives back is not kept; each getter below asks
        // sh.getInstance for it again with its own Context.
        sh.getInstance(context);
    }

    /**
     * Nothing can be loaded (see ex), so the listener gets the stored user properties at once.
     */
    public static void loadConfig(Activity activity, OnLoadConfigListener listener) {
        // A null listener makes loadConfig do nothing; the activity is not used at all.
        if (listener != null) {
            // Called on the caller's thread before loadConfig returns, so code after loadConfig
            // can count on the listener having run.
            listener.onLoadConfig(AppsUserConfig.getUserProperties());
        }
    }

    private static int getInt(Context context, String key, int defaultValue) {
        return sh.getInstance(context).getIntData(key, defaultValue);
    }

    private static long getLong(Context context, String key, long defaultValue) {
        return sh.getInstance(context).getLongData(key, defaultValue);
    }

    /**
     * Flags are stored as 1 or 0, like sh's in-app purchase flag.
     */
    private static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // Example: with default true the lookup falls back to 1; a stored 1 gives true, while 0 or
        // any other number, such as 2, gives false.
        return getInt(context, key, defaultValue ? 1 : 0) == 1;
    }

    private static <T> T getJson(Context context, String key, T defaultValue) {
        // Null as the fallback tells a missing key apart from a stored empty string.
        String json = sh.getInstance(context).getStringData(key, null);
        if (json == null) {
            return defaultValue;
        }
        // Gson parses into the default's runtime class, such as String[] for the unit-id getters,
        // so a stored value replaces the whole default array rather than merging with it.
        T value = (T) new Gson().fromJson(json, defaultValue.getClass());
        // Gson yields null for stored text such as "null", and the default is returned then too.
        return value == null ? defaultValue : value;
    }

    public static boolean getInAppPurchase(Context context) {
        // Goes through sh's own purchase accessors rather than getBoolean.
        return sh.getInstance(context).getInAppPurchase();
    }

    public static void setInAppPurchase(Context context, boolean value) {
        sh.getInstance(context).storeInAppPurchase(value);
    }

    public static String getTime_server_current(Context context) {
        // Returned as the stored text, not parsed; the default is a string too.
        return sh.getInstance(context).getStringData("time_server_current", "20210225");
    }

    public static long getTime_reset_click_ads(Context context) {
        return getLong(context, "time_reset_click_ads", 10);
    }

    public static int getCount_click_ads(Context context) {
        return getInt(context, "count_click_ads", 5);
    }

    public static int getIs_showfirst_openbeta(Context context) {
        return getInt(context, "is_showfirst_openbeta", 0);
    }

    public static boolean getIs_show_exit_ads(Context context) {
        return getBoolean(context, "is_show_exit_ads", true);
    }

    public static boolean getIs_show_exit_dlg(Context context) {
        return getBoolean(context, "is_show_exit_dlg", true);
    }

    public static int getAdstime_delay(Context context) {
        return getInt(context, "adstime_delay", 15);
    }

    public static long getAdsshow_delay(Context context) {
        return getLong(context, "adsshow_delay", 1000);
    }

    public static int getCount_editor(Context context) {
        return getInt(context, "count_editor", 2);
    }

    public static int getCount_discard(Context context) {
        return getInt(context, "count_discard", 1);
    }

    public static int getCount_preview_back(Context context) {
        return getInt(context, "count_preview_back", 2);
    }

    public static int getCount_preview_camera(Context context) {
        return getInt(context, "count_preview_camera", 1);
    }

    /**
     * Read as a number, not through getBoolean, so a stored 2 reaches the caller as 2.
     */
    public static int getCheck_appopen_resume(Context context) {
        return getInt(context, "check_appopen_resume", 1);
    }

    public static int getTimedelay_appopen_resume(Context context) {
        return getInt(context, "timedelay_appopen_resume", 2);
    }

    public static int getSplash_delay(Context context) {
        return getInt(context, "splash_delay", 9);
    }

    public static int getTimedelay_app_open_ads(Context context) {
        return getInt(context, "timedelay_app_open_ads", 240);
    }

    public static long getTime_reload_api(Context context) {
        return getLong(context, "time_reload_api", 10);
    }

    public static long getTimedelay_myserver(Context context) {
        return getLong(context, "timedelay_myserver", 2000);
    }

    public static int getShowFullOpenType(Context context) {
        return getInt(context, "showFullOpenType", 3);
    }

    public static int getRm_count_show_popup_detail(Context context) {
        return getInt(context, "rm_count_show_popup_detail", 7);
    }

    public static int getRm_count_show_popup_search(Context context) {
        return getInt(context, "rm_count_show_popup_search", 1);
    }

    public static int[] getFlag_ads_10(Context context) {
        // The default's class is int[], so a stored "[1,0,1]" comes back as {1, 0, 1}.
        return getJson(context, "flag_ads_10", lg.flag_ads_10);
    }

    public static String[] getAdmobAppOpenBeta(Context context) {
        return getJson(context, "admob_app_open_beta", lg.admob_app_open_beta);
    }

    public static String[] getAdmob_reward10(Context context) {
        return getJson(context, "admob_reward10", lg.admob_reward10);
    }

    public static String[] getAdmob_banner_home0(Context context) {
        return getJson(context, "admob_banner_home0", lg.admob_banner_home0);
    }

    public static String[] getadmob_banner_other1(Context context) {
        return getJson(context, "admob_banner_other1", lg.admob_banner_other1);
    }

    public static String[] getAdmob_banner_exit2(Context context) {
        return getJson(context, "admob_banner_exit2", lg.admob_banner_exit2);
    }

    public static String[] getAdmob_native_tophome3(Context context) {
        return getJson(context, "admob_native_tophome3", lg.admob_native_tophome3);
    }

    public static String[] getAdmob_native_bottomhome4(Context context) {
        return getJson(context, "admob_native_bottomhome4", lg.admob_native_bottomhome4);
    }

    public static String[] getAdmob_native_setting5(Context context) {
        return getJson(context, "admob_native_setting5", lg.admob_native_setting5);
    }

    public static String[] getAdmob_native_other6(Context context) {
        return getJson(context, "admob_native_other6", lg.admob_native_other6);
    }

    public static String[] getAdmob_popup_openapp7(Context context) {
        return getJson(context, "admob_popup_openapp7", lg.admob_popup_openapp7);
    }

    public static String[] getAdmob_popup_inapp8(Context context) {
        return getJson(context, "admob_popup_inapp8", lg.admob_popup_inapp8);
    }

    public static String[] getAdmob_popup_exit9(Context context) {
        return getJson(context, "admob_popup_exit9", lg.admob_popup_exit9);
    }

    public static String[] getAdmob_popup_detail11(Context context) {
        return getJson(context, "admob_popup_detail11", lg.admob_popup_detail11);
    }

    public static String[] getAdmob_new12(Context context) {
        // The key read here is admob_native_new12, which differs from the method's name.
        return getJson(context, "admob_native_new12", lg.admob_native_new12);
    }
}
