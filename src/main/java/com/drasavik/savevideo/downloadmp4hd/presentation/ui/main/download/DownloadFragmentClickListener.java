/*
 * Routes clicks on DownloadFragment views to one of five static handlers, chosen by the selector
 * fixed at construction: 0 back, 1 video tab, 2 photo tab, 3 tutorial.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download;

import android.view.View;

public final class DownloadFragmentClickListener implements View.OnClickListener {

    public final int selector;
    public final DownloadFragment fragment;

    public DownloadFragmentClickListener(DownloadFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Selectors above 3, and negative ones, all fall through to the private folder handler.
        switch (selector) {
            case 0: DownloadFragment.onBackClick(fragment, v); break;
            case 1: DownloadFragment.onVideoTabClick(fragment, v); break;
            case 2: DownloadFragment.onPhotoTabClick(fragment, v); break;
            case 3: DownloadFragment.onTutorialClick(fragment, v); break;
            default: DownloadFragment.onPrivateFolderClick(fragment, v);
        }
    }
}
