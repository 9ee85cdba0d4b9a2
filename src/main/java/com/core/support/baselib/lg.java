/*
 * Holds static configuration read by other classes: a compile-time debug switch that gates
 * logging, a character table and a string that sh uses when it derives a value, a per-slot flag
 * array, and arrays of ad unit identifiers grouped by prefix and ending in a slot number from 0 to
 * 13. Every field except isDebug is public, static and mutable, so any caller can replace an array
 * at run time and all readers then see the new one. Only the two logs overloads carry behaviour.
 */
package com.core.support.baselib;

import android.util.Log;

public class lg {
    /**
     * Because this is a compile-time constant, the branch in logs is dead while it is false and
     * the Log.e call is compiled away; setting it to true makes every logs call emit an
     * error-level line.
     */
    public static final boolean isDebug = false;

    public lg() {
    }

    /**
     * Writes at error level, and only when isDebug is true; otherwise it returns without using tag
     * or msg.
     */
    public static void logs(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }

    /**
     * Uses the fixed tag "lg": for example logs("start") with isDebug true logs tag lg and message
     * start.
     */
    public static void logs(String msg) {
        logs("lg", msg);
    }

    /**
     * Read by index in sh.getStApp3, where entry i for i from 0 to 2 is searched for and entry i+3
     * replaces it; reordering the array changes the derived value, and shrinking it below six
     * entries throws ArrayIndexOutOfBoundsException there.
     */
    public static char[] mZ = {':', '-', '|', 'X', 'Y', 'z'};

    public static String mX = "V1RBNWFFMUdUblpoVlZaUS06cG9iMDR5TzpOT2R8MDk=";
    public static String mE = "cMdXBF/2gr3nUlBnnmWcpTAo60k/DCKsAhNp6k+YbUQGbS9nKq1XW7iOcZjgIx7I1FDe7iSHC2d1QrVM82aAYdKv+H3/SlPs/7J783yNhAtJIWF4lyWTD6P8GmJbBEVcBDOUaUfdwyw9GmQmQcHrdfaPU1MvlL3Gq3uQ2VvO1Qs=";
    /**
     * The input of sh.getStZ, which passes it through sh.getStApp3; changing it changes the value
     * that sh.getApp3(String) uses as its second decrypt argument.
     */
    public static String mW = "TFRBNWFFMUdUblpoVlZaUVlYeG9iMDR5T1hOT2R6MDk=";

    /**
     * Fourteen entries, all 1, indexed 0 to 13, the same range as the numeric suffixes on the slot
     * arrays below; any read at index 14 or above throws ArrayIndexOutOfBoundsException.
     */
    public static int flag_ads_10[] = {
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
            1,
    };

    /**
     * Each slot is a String array so that it can list more than one identifier; each array here
     * holds exactly one.
     */
    public static String[] admob_banner_home0 = {
            "ca-app-pub-0000000000000000/0000000000"
    };
    public static String[] admob_banner_other1 = {
            "ca-app-pub-0000000000000000/0000000000"
    };
    public static String[] admob_banner_exit2 = {
            "ca-app-pub-0000000000000000/0000000000"
    };
    public static String[] admob_native_tophome3 = {
            "ca-app-pub-0000000000000000/0000000000",
    };
    public static String[] admob_native_bottomhome4 = {
            "ca-app-pub-0000000000000000/0000000000"
    };
    public static String[] admob_native_setting5 = {
            "ca-app-pub-0000000000000000/0000000000",
    };
    public static String[] admob_native_other6 = {
            "ca-app-pub-0000000000000000/0000000000"
    };
    public static String[] admob_popup_openapp7 = {
            "ca-app-pub-0000000000000000/0000000000"
    };
    public static String[] admob_popup_inapp8 = {
            "ca-app-pub-0000000000000000/0000000000"
    };
    public static String[] admob_popup_exit9 = {
            "ca-app-pub-0000000000000000/0000000000"
    };
    public static String[] admob_reward10 = {"ca-app-pub-0000000000000000/0000000000"};
    public static String[] admob_popup_detail11 = {
            "ca-app-pub-0000000000000000/0000000000"
    };
    public static String[] admob_native_new12 = {
            "ca-app-pub-0000000000000000/0000000000"
    };
    public static String[] admob_native_page13 = {
            "ca-app-pub-0000000000000000/0000000000"
    };

    /**
     * The only array in this group without a numeric slot suffix.
     */
    public static String[] admob_app_open_beta = {
            "ca-app-pub-0000000000000000/0000000000",
    };

    /**
     * The other_ group is split in two places: reward and native slots are declared here, and
     * banner and popup slots follow other_appid further down.
     */
    public static String[] other_reward10 = {
            "ca-app-pub-0000000000000000/0000000000"
    };

    public static String[] other_native_tophome3 = {
            "ca-app-pub-0000000000000000/0000000000",
    };
    public static String[] other_native_bottomhome4 = {
            "ca-app-pub-0000000000000000/0000000000"
    };
    public static String[] other_native_setting5 = {
            "ca-app-pub-0000000000000000/0000000000",
    };
    public static String[] other_native_other6 = {
            "ca-app-pub-0000000000000000/0000000000"
    };
    public static String[] other_native_new12 = {
            ""
    };
    public static String[] other_native_page13 = {
            ""
    };

    /**
     * Application-level id that goes with the fb_ arrays, which cover the same fourteen slot
     * numbers as the first group.
     */
    public static String facebookappid = "";
    public static String[] fb_banner_home0 = {
            ""
    };
    public static String[] fb_banner_other1 = {
            ""
    };
    public static String[] fb_banner_exit2 = {
            ""
    };
    public static String[] fb_native_tophome3 = {
            ""
    };
    public static String[] fb_native_bottomhome4 = {
            ""
    };
    public static String[] fb_native_setting5 = {
            ""
    };
    public static String[] fb_native_other6 = {
            ""
    };
    public static String[] fb_popup_openapp7 = {
            ""
    };
    public static String[] fb_popup_inapp8 = {
            ""
    };
    public static String[] fb_popup_exit9 = {
            ""
    };
    public static String[] fb_reward10 = {""};
    public static String[] fb_popup_detail11 = {
            ""
    };
    public static String[] fb_native_new12 = {
            ""
    };
    public static String[] fb_native_page13 = {
            ""
    };


    /**
     * Application-level id for the other_ group; together with the arrays above, the other_ arrays
     * cover slots 0 to 13.
     */
    public static String other_appid = "";
    public static String[] other_banner_home0 = {
            ""
    };
    public static String[] other_banner_other1 = {
            ""
    };
    public static String[] other_banner_exit2 = {
            ""
    };
    public static String[] other_popup_openapp7 = {
            ""
    };
    public static String[] other_popup_inapp8 = {
            ""
    };
    public static String[] other_popup_exit9 = {
            ""
    };
    public static String[] other_popup_detail11 = {
            ""
    };

}
