/*
 * Forwards clicks on browser controls to static BrowserFragment handlers, passing the fragment and
 * the clicked view. Kind 0 goes to onHomeClick, kind 1 to openTabs and every other value to
 * onDownloadClick, so a new control needs a new case placed before the default.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser;

import android.view.View;

public final class BrowserClickListener implements View.OnClickListener {
    public final int kind;
    public final BrowserFragment fragment;

    public BrowserClickListener(BrowserFragment browserFragment, int kind) {
        this.kind = kind;
        this.fragment = browserFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BrowserFragment.onHomeClick(this.fragment, view);
                return;
            case 1:
                BrowserFragment.openTabs(this.fragment, view);
                return;
            default:
                BrowserFragment.onDownloadClick(this.fragment, view);
                return;
        }
    }
}
