/*
 * Sends clicks from two SettingFragment views to static handlers. Id 0 goes to
 * layoutTutorial$lambda$3 and any other id goes to disclaimer$lambda$5; each handler gets the
 * fragment and the clicked view.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting;

import android.view.View;

public final class SettingFragmentClickListener implements View.OnClickListener {
    public final int id;
    public final SettingFragment fragment;

    public SettingFragmentClickListener(SettingFragment settingFragment, int id) {
        this.id = id;
        this.fragment = settingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                SettingFragment.layoutTutorial$lambda$3(this.fragment, view);
                return;
            default:
                SettingFragment.disclaimer$lambda$5(this.fragment, view);
                return;
        }
    }
}
