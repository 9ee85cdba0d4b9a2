/*
 * Receives activity results for SettingFragment's launchers and hands each one to a static handler
 * picked by id. Ids 0 and 1 expect an ActivityResult. Id 2 and any other id expect a Map, the
 * shape of a multiple-permission result, and the result object is cast to match.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class SettingFragmentActivityResultCallback implements ActivityResultCallback {
    public final int id;
    public final SettingFragment fragment;

    public SettingFragmentActivityResultCallback(SettingFragment settingFragment, int id) {
        this.id = id;
        this.fragment = settingFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // A launcher must be given the id that matches its contract's result type. A mismatch
        // fails with ClassCastException at the cast, for example id 2 on a launcher that returns
        // an ActivityResult.
        switch (this.id) {
            case 0:
                SettingFragment.settingsPermissionLauncher$lambda$10(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                SettingFragment.writeSettingsPermissionLauncher$lambda$9(this.fragment, (ActivityResult) obj);
                return;
            case 2:
                SettingFragment.writePermissionLauncher$lambda$13(this.fragment, (Map) obj);
                return;
            default:
                SettingFragment.notificationPermissionLauncher$lambda$6(this.fragment, (Map) obj);
                return;
        }
    }
}
