/*
 * Sends view clicks to one of three static ViewerFragment handlers, picked by an action code fixed
 * at construction, so one listener class can serve several buttons.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer;

import android.view.View;

public final class ViewerFragmentClickListener implements View.OnClickListener {
    // Selects which ViewerFragment handler onClick() runs.
    public final int action;
    public final ViewerFragment fragment;

    public ViewerFragmentClickListener(ViewerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 navigates back and 1 opens the more menu; any other value, not just 2, falls
        // through to sharing the current item.
        switch (this.action) {
            case 0:
                ViewerFragment.navigateBack(this.fragment, view);
                return;
            case 1:
                ViewerFragment.showMoreMenu(this.fragment, view);
                return;
            default:
                ViewerFragment.shareCurrentItem(this.fragment, view);
                return;
        }
    }
}
