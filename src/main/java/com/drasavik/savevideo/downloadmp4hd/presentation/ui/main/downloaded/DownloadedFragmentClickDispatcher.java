/*
 * Routes a click to one of four static handlers on DownloadedFragment, chosen by the index fixed
 * at construction, passing along the fragment and the clicked view. One listener class thus serves
 * the back, select, delete and share handlers.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded;

import android.view.View;

/**
 * Dispatches the click handlers of {@link DownloadedFragment} by index.
 */
public final class DownloadedFragmentClickDispatcher implements View.OnClickListener {
    public final int index;
    public final DownloadedFragment fragment;

    public DownloadedFragmentClickDispatcher(DownloadedFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.index;
        DownloadedFragment downloadedFragment = this.fragment;
        switch (i) {
            case 0:
                DownloadedFragment.onBackClick(downloadedFragment, v);
                return;
            case 1:
                DownloadedFragment.onSelectClick(downloadedFragment, v);
                return;
            case 2:
                DownloadedFragment.onDeleteClick(downloadedFragment, v);
                return;
            // Index 3 and any unmatched value, negatives included, reach the share handler.
            default:
                DownloadedFragment.onShareClick(downloadedFragment, v);
                return;
        }
    }
}
