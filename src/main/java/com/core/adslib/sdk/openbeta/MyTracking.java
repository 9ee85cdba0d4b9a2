/*
 * Holds event-name constants for config loading and a power-manager crash, plus two
 * logEventFirebase helpers. Both helpers hand their text to AdsUtils.loge under the "FIREBASE "
 * tag; the shown code contains no call to a Firebase API.
 */
package com.core.adslib.sdk.openbeta;

import com.core.adslib.sdk.nonecopy.AdsUtils;

public class MyTracking {
    //**** START LOG FIREBASE CONFIG */
    public static final String
            LOAD_CONFIG_SUCCESS_WITH_TYPE = "LOAD_CONFIG_SUCCESS_WITH_TYPE";

    //**** END LOG FIREBASE CONFIG */
    public static final String TIME_LOAD_SERVER_CONFIG = "TIME_LOAD_SERVER_CONFIG";
    public static final String CASE_LOAD_CONFIG_TRUE = "CASE_LOAD_CONFIG_TRUE";
    public static final String CASE_LOAD_CONFIG_FALSE = "CASE_LOAD_CONFIG_FALSE";

    /**
     * Unlike the other constants, this value ends with an underscore.
     */
    public static final String CASE_LOAD_CONFIG_DEFAULT_0_CHECK = "CASE_LOAD_CONFIG_DEFAULT_0_CHECK_";


    public static final String TIME_LOAD_FIREBASE_CONFIG = "TIME_LOAD_FIREBASE_CONFIG";
    public static final String CASE_LOAD_FIREBASE_CONFIG_TRUE = "CASE_LOAD_FIREBASE_CONFIG_TRUE";
    public static final String CASE_LOAD_FIREBASE_CONFIG_FALSE = "CASE_LOAD_FIREBASE_CONFIG_FALSE";

    public static final String CRASH_POWER_MANAGER = "CRASH_POWER_MANAGER";


    public static void logEventFirebase(String event, String desc) {
        // Joins event and description into one message of the form "event ,value desc".
        AdsUtils.loge("FIREBASE ", event + " ,value " + desc);
    }

    public static void logEventFirebase(String event) {
        AdsUtils.loge("FIREBASE ", event);
    }
}
