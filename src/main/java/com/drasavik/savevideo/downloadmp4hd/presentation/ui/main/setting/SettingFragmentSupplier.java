/*
 * Wraps six no-argument SettingFragment callbacks as Kotlin Function0 values, choosing which one
 * by the id given at construction.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting;

import kotlin.jvm.functions.Function0;

public final class SettingFragmentSupplier implements Function0 {
    public final int id;
    public final SettingFragment fragment;

    public SettingFragmentSupplier(SettingFragment settingFragment, int id) {
        this.id = id;
        this.fragment = settingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 4 call the notification-setting, language, change-password, add-widget and
        // disclaimer handlers, in that order. Any other id calls
        // onSetupPasswordNavigate$lambda$37. The handler's result is returned unchanged.
        switch (this.id) {
            case 0:
                return SettingFragment.onNotificationSettingNavigate$lambda$32(this.fragment);
            case 1:
                return SettingFragment.onLanguageNavigate$lambda$33(this.fragment);
            case 2:
                return SettingFragment.onChangePasswordNavigate$lambda$34(this.fragment);
            case 3:
                return SettingFragment.onShowAddWidget$lambda$35(this.fragment);
            case 4:
                return SettingFragment.onDisclaimerNavigate$lambda$36(this.fragment);
            default:
                return SettingFragment.onSetupPasswordNavigate$lambda$37(this.fragment);
        }
    }
}
