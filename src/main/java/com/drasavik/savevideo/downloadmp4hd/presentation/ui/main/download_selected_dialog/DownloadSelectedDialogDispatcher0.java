/*
 * Implements Kotlin's Function0 so one class can stand in for four no-argument suppliers on
 * DownloadSelectedDialog: the adapter builder and the view model owner, creation extras and
 * factory providers. The index chosen at construction picks which static dialog method each
 * invoke() calls, and that method's result is returned unchanged.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches the no-argument callbacks of {@link DownloadSelectedDialog} by index.
 */
public final class DownloadSelectedDialogDispatcher0 implements Function0 {
    public final int index;
    public final DownloadSelectedDialog dialog;

    public DownloadSelectedDialogDispatcher0(DownloadSelectedDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        DownloadSelectedDialog downloadSelectedDialog = this.dialog;
        switch (i) {
            case 0:
                return DownloadSelectedDialog.createDownloadSelectedAdapter(downloadSelectedDialog);
            case 1:
                return DownloadSelectedDialog.provideViewModelOwner(downloadSelectedDialog);
            case 2:
                return DownloadSelectedDialog.provideViewModelExtras(downloadSelectedDialog);
            // Index 3 and any unmatched index fall through to the factory provider.
            default:
                return DownloadSelectedDialog.provideViewModelFactory(downloadSelectedDialog);
        }
    }
}
