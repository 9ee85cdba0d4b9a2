/*
 * Delivers an activity result to MainActivity by kind. Kind 0 expects an ActivityResult and goes
 * to the settings-permission handler. Any other kind casts the result to a Map for the
 * notification-permission handler, so registering it with a mismatched contract fails with
 * ClassCastException on delivery.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class MainResultCallback implements ActivityResultCallback {
    public final int kind;
    public final MainActivity activity;

    public MainResultCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                MainActivity.onSettingsPermissionResult(this.activity, (ActivityResult) result);
                return;
            default:
                MainActivity.onNotificationPermissionResult(this.activity, (Map) result);
                return;
        }
    }
}
