/*
 * Turns a stored index into one of three static click handlers on DownloadSelectedDialog, so a
 * single listener class serves several views. The index is fixed at construction, and each click
 * forwards both the dialog and the clicked view.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog;

import android.view.View;

/**
 * Dispatches the click handlers of {@link DownloadSelectedDialog} by index.
 */
public final class DownloadSelectedClickDispatcher implements View.OnClickListener {
    public final int index;
    public final DownloadSelectedDialog dialog;

    public DownloadSelectedClickDispatcher(DownloadSelectedDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.index;
        DownloadSelectedDialog downloadSelectedDialog = this.dialog;
        // Index 0 goes to the close handler and 1 to select-all; every other value, including 2 or
        // a negative number, reaches the download handler.
        switch (i) {
            case 0:
                DownloadSelectedDialog.onCloseClick(downloadSelectedDialog, v);
                return;
            case 1:
                DownloadSelectedDialog.onSelectAllClick(downloadSelectedDialog, v);
                return;
            default:
                DownloadSelectedDialog.onDownloadClick(downloadSelectedDialog, v);
                return;
        }
    }
}
