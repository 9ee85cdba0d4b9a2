/*
 * Maps eleven SettingFragment view callbacks onto Kotlin's one-argument function type. Each
 * callback receives the fragment and the argument cast to View. The id given at construction picks
 * the handler, and the handler's return value is handed back unchanged.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SettingFragmentViewFunction implements Function1 {
    public final int id;
    public final SettingFragment fragment;

    public SettingFragmentViewFunction(SettingFragment settingFragment, int id) {
        this.id = id;
        this.fragment = settingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 9 run the changePassword, notification, widget, wifiOnly, syncToGallery,
        // language, feedback, rate, share and layoutPrivacyPolicy handlers, in that order. Any
        // other id, for example 10 or -1, runs setPassword$lambda$7. An argument that is not a
        // View throws ClassCastException.
        switch (this.id) {
            case 0:
                return SettingFragment.changePassword$lambda$14(this.fragment, (View) obj);
            case 1:
                return SettingFragment.notification$lambda$17(this.fragment, (View) obj);
            case 2:
                return SettingFragment.widget$lambda$18(this.fragment, (View) obj);
            case 3:
                return SettingFragment.wifiOnly$lambda$23(this.fragment, (View) obj);
            case 4:
                return SettingFragment.syncToGallery$lambda$26(this.fragment, (View) obj);
            case 5:
                return SettingFragment.language$lambda$27(this.fragment, (View) obj);
            case 6:
                return SettingFragment.feedback$lambda$28(this.fragment, (View) obj);
            case 7:
                return SettingFragment.rate$lambda$30(this.fragment, (View) obj);
            case 8:
                return SettingFragment.share$lambda$31(this.fragment, (View) obj);
            case 9:
                return SettingFragment.layoutPrivacyPolicy$lambda$1(this.fragment, (View) obj);
            default:
                return SettingFragment.setPassword$lambda$7(this.fragment, (View) obj);
        }
    }
}
