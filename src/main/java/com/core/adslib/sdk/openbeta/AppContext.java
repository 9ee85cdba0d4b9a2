package com.core.adslib.sdk.openbeta;

import android.content.Context;

/**
 * Holds the application Context for the ad library. BaseOpenApplication creates it in onCreate;
 * get() returns null before that.
 */
public class AppContext {
    private static AppContext instance;

    private final Context context;

    private AppContext(Context context) {
        this.context = context;
    }

    public static void create(Context context) {
        instance = new AppContext(context.getApplicationContext());
    }

    public static AppContext get() {
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
