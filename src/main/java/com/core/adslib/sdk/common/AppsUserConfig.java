/*
 * Persists one UserProperties object as Gson JSON under the "user_properties" key in the app's
 * default SharedPreferences. Reading falls back to a new UserProperties when nothing usable is
 * stored, so getUserProperties never returns null. The two partial setters read the stored object,
 * replace one nested field and write the whole object back. Because of that read-modify-write,
 * each setter keeps whatever the other stored.
 */
package com.core.adslib.sdk.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.core.adslib.sdk.common.properties.local.UserAd;
import com.core.adslib.sdk.common.properties.local.UserCountry;
import com.core.adslib.sdk.common.properties.local.UserProperties;
import com.core.adslib.sdk.openbeta.AppContext;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class AppsUserConfig {

    private static Object getObjectSPR(String key, Type type, Context context) {
        try {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            // A missing key gives the default string, and a JSON syntax error is turned into null,
            // so callers see one null case for both.
            String userJson = sharedPref.getString(key, "");
            return (new Gson()).fromJson(userJson, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static UserProperties getUserProperties() {
        Type type = new TypeToken<UserProperties>() {
        }.getType();
        Object object = null;
        try {
            object = getObjectSPR("user_properties", type, AppContext.get().getContext());
            // A null result covers both "nothing stored" and "unparseable", and either way the
            // caller gets a default instance.
            if (object == null) {
                object = new UserProperties();
            }
        } catch (Exception e) {
            // Any other failure, such as reading the context, also falls back to a default
            // instance instead of propagating.
            object = new UserProperties();
        }
        return (UserProperties) object;

    }

    private static void saveObjectSPR(Object object, String key, Context context) {
        // If any argument is null, nothing is written. apply() commits asynchronously, so the
        // value may not be on disk when this returns.
        if (object != null && key != null && context != null) {
            try {
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor prefsEditor = sharedPref.edit();
                String json = (new Gson()).toJson(object);
                if (json == null) {
                    return;
                }
                prefsEditor.putString(key, json);
                prefsEditor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Updates the stored UserProperties, keeping userCountry and every other field as they
     * were.
     */
    public static void setAdUserProperties(UserAd adProp) {
        UserProperties userProperties = getUserProperties();
        userProperties.userAd = adProp;
        setAppUserConfig(userProperties);
    }

    /**
     * Overwrites the whole stored object, so fields left at defaults in the argument replace
     * previously stored values.
     */
    public static void setAppUserConfig(UserProperties userProperties) {
        saveObjectSPR(userProperties, "user_properties", AppContext.get().getContext());
    }

    /**
     * Also starts from the stored object, so a stored userAd is kept.
     */
    public static void setCountryUserProperties(UserCountry geoProp) {
        UserProperties userProperties = getUserProperties();
        userProperties.userCountry = geoProp;
        setAppUserConfig(userProperties);
    }
}
