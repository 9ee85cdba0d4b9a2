/*
 * Wraps fourteen MainActivity actions and lookups as a no-argument Kotlin function, selecting the
 * action by kind at construction and running it on every invoke, with no caching here. Results
 * such as the nav host, nav controller, app bar configuration, widget manager and widget provider
 * list come back as plain Objects, so callers must cast them.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main;

import kotlin.jvm.functions.Function0;

public final class MainValueSupplier implements Function0 {
    /**
     * Fixed for the object's life; 13 and above, or any negative value, all reach
     * navigateUpCurrent.
     */
    public final int kind;
    public final MainActivity activity;

    public MainValueSupplier(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainActivity.closeApp(this.activity);
            case 1:
                return MainActivity.requestNotificationPermissionFromHome(this.activity);
            case 2:
                return MainActivity.findNavHostFragment(this.activity);
            case 3:
                return MainActivity.findNavController(this.activity);
            case 4:
                return MainActivity.createAppBarConfiguration(this.activity);
            case 5:
                return MainActivity.obtainAppWidgetManager(this.activity);
            case 6:
                return MainActivity.loadAppWidgetProviderInfoList(this.activity);
            case 7:
                return MainActivity.firstAppWidgetProviderInfo(this.activity);
            case 8:
                return MainActivity.createKeyboardListener(this.activity);
            case 9:
                return MainActivity.openNotificationSettings(this.activity);
            case 10:
                return MainActivity.setupOngoingFromDialog(this.activity);
            case 11:
                return MainActivity.navigateToHome(this.activity);
            case 12:
                return MainActivity.navigateToDownloadFragment(this.activity);
            default:
                return MainActivity.navigateUpCurrent(this.activity);
        }
    }
}
