/*
 * Wraps one SharedPreferences file, named by mD, in a shared instance with typed get and store
 * helpers. Every store uses apply, so the value is visible to reads at once while the disk write
 * happens asynchronously. On top of these it keeps a timestamp that gates an open-app ad, an
 * integer purchase flag, and a um object kept as Gson JSON. The static methods derive a value from
 * lg.mW and lg.mZ and use it with ex.decrypt; they use no instance state, so they work before
 * getInstance is called.
 */
package com.core.support.baselib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The sh class
 * <p>This is a class for read and store key values to and from
 * {@link android.content.SharedPreferences}</p>
 */

public class sh {
    /**
     * Built by whichever getInstance overload runs first and reused afterwards, so the context
     * passed to later calls never changes which preferences file is used.
     */
    public static sh mInstance;
    private static Activity mActivity;
    public static String mD = "datalogs_041009";
    public static String mVersion = "versionLong2";
    public static String mLo = "mLocation";
    public static String mTimer = "mTimer";
    /**
     * Key under which storeU writes the um JSON and getUapps reads it back.
     */
    public static String mUapp = "mUapp_data__041009";

    private SharedPreferences mW;
    private Context mContext;

    public sh(Context context) {
        this.mContext = context;
        // MODE_PRIVATE restricts the file to this app; both constructors open the same file, named
        // by mD.
        this.mW = mContext.getSharedPreferences(mD, Context.MODE_PRIVATE);
    }

    public sh(Activity activity, Context context) {
        sh.mActivity = activity;
        this.mContext = context;
        this.mW = mContext.getSharedPreferences(mD, Context.MODE_PRIVATE);
    }

    public static sh getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new sh(context);
        }
        return mInstance;
    }

    /**
     * Unlike getInstance(Context), this overload replaces mActivity on every call, even when the
     * instance already exists.
     */
    public static sh getInstance(Activity activity) {
        if (mInstance == null) {
            mInstance = new sh(activity, activity);
        }
        mActivity = activity;
        return mInstance;
    }

    public SharedPreferences getmW() {
        return mW;
    }

    /**
     * Replacing mW redirects all later reads and writes of this instance, including the OpAds,
     * purchase and um helpers.
     */
    public void setmW(SharedPreferences mW) {
        this.mW = mW;
    }

    public String getStringData(String key) {
        // getString throws ClassCastException if the key was stored with a non-string type.
        return mW.getString(key, "");
    }

    public String getStringData(String key, String defaultValue) {
        return mW.getString(key, defaultValue);
    }

    public void storeString(String key, String value) {
        SharedPreferences.Editor editor = mW.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public int getIntData(String key, int defaultValue) {
        return mW.getInt(key, defaultValue);
    }

    public void storeInt(String key, int value) {
        SharedPreferences.Editor editor = mW.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public long getLongData(String key, long defaultValue) {
        return mW.getLong(key, defaultValue);
    }

    public long getLongData(String key) {
        return mW.getLong(key, 0L);
    }

    public void storeLong(String key, long value) {
        SharedPreferences.Editor editor = mW.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public long getOpAds() {
        // Defaults to 600000 ms, which is ten minutes.
        return getLongData("OpAds", 600000L);
    }

    public void storeOpAds(long value) {
        storeLong("OpAds", value);
    }

    public boolean isShowOpAds() {
        // Example: with T stored, the result at T+600001 is true and at T+600000 is false; with
        // nothing stored the default 600000 is used, so any current clock reading passes.
        return System.currentTimeMillis() - getOpAds() > 600000L;
    }

    public boolean getInAppPurchase() {
        // Stored as an int; only the value 1 reads as true, and any other value, including a
        // missing key, reads as false.
        return getIntData("MIGfMA0GCSqGSIb3DQ", 0) == 1;
    }

    public void storeInAppPurchase(boolean value) {
        storeInt("MIGfMA0GCSqGSIb3DQ", value ? 1 : 0);
    }

    public um getUapps() {
        Gson gson = new Gson();
        Type type = new TypeToken<um>() {
        }.getType();

        // With nothing stored it parses "{}", which gives a um with default field values rather
        // than null.
        String e = getStringData(sh.mUapp, "{}");

        return gson.fromJson(e, type);
    }

    public void storeU(um eu) {
        Gson gson = new Gson();
        Type type = new TypeToken<um>() {
        }.getType();

        // Passing null stores the JSON text null, and getUapps then returns null.
        String e = gson.toJson(eu, type);
        this.storeString(sh.mUapp, e);
    }

    public static String getStZ() {
        // Recomputed on every call; nothing is cached.
        return getStApp3(String.valueOf(lg.mW));
    }

    public static String getApp3(String eStVal, String jsonString) {
        // The order is Detoken on the key, decrypt, then a single Detoken on the result.
        eStVal = ex.Detoken(eStVal);
        String result = ex.decrypt(eStVal, jsonString);
        return ex.Detoken(result);
    }

    public static String getApp3(String jsonString) {
        // Here the derived key from getStZ is the second decrypt argument, and the result then
        // goes through Detoken twice.
        jsonString = ex.decrypt(jsonString, getStZ());
        String result = ex.Detoken(jsonString);
        return ex.Detoken(result);
    }

    // Between decodings, replace ':' -> 'X', '-' -> 'Y', '|' -> 'z'
    public static String getStApp3(String secret) {
        String s = ex.Detoken(secret);
        String s2 = ex.Detoken(s);

        String s3 = s2.replace(String.valueOf(lg.mZ[0]), String.valueOf(lg.mZ[3]))
                .replace(String.valueOf(lg.mZ[1]), String.valueOf(lg.mZ[4]))
                .replace(String.valueOf(lg.mZ[2]), String.valueOf(lg.mZ[5]));

        // The third Detoken runs on the substituted text, so the result depends on both the
        // contents and the order of lg.mZ.
        return ex.Detoken(s3);
    }

}
