/*
 * Implements Kotlin's Function1 so one class can serve as either of two single-argument callbacks
 * on DownloadSelectedDialog, chosen by the index fixed at construction. invoke() casts its
 * argument to the type that callback expects and returns the callback's result.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches the one-argument callbacks of {@link DownloadSelectedDialog} by index.
 */
public final class DownloadSelectedDialogDispatcher1 implements Function1 {
    public final int index;
    public final DownloadSelectedDialog dialog;

    public DownloadSelectedDialogDispatcher1(DownloadSelectedDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.index;
        DownloadSelectedDialog downloadSelectedDialog = this.dialog;
        switch (i) {
            case 0:
                // Only index 0 expects a media-select value; every other index casts to
                // FrameLayout, so an argument of the wrong type for its index throws
                // ClassCastException.
                return DownloadSelectedDialog.onMediaSelectClick(downloadSelectedDialog, (DownloadSelectedFragmentVM.InsotagoramMediaSelect) p1);
            default:
                return DownloadSelectedDialog.onFrameLayoutReady(downloadSelectedDialog, (FrameLayout) p1);
        }
    }
}
