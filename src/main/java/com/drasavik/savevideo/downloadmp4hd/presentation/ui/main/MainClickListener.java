/*
 * Forwards a view click, with the clicked view, to one of four MainActivity tab handlers chosen by
 * the kind given at construction. Kinds 0 to 2 map to home, download and progress, and any other
 * value goes to the settings handler.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity.onHomeTabClick(this.activity, view);
                return;
            case 1:
                MainActivity.onDownloadTabClick(this.activity, view);
                return;
            case 2:
                MainActivity.onProgressTabClick(this.activity, view);
                return;
            default:
                MainActivity.onSettingTabClick(this.activity, view);
                return;
        }
    }
}
