/*
 * Flow collector that pushes each list emitted to it into the dialog's adapter via submitList. The
 * cast is to a raw List, so the element type is unchecked, and emit() finishes without suspending,
 * returning Unit.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DownloadSelectedListCollector implements FlowCollector {
    public final DownloadSelectedDialog dialog;

    public DownloadSelectedListCollector(DownloadSelectedDialog downloadSelectedDialog) {
        this.dialog = downloadSelectedDialog;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        this.dialog.getDownloadSelectedAdapter().submitList(list);
        return Unit.INSTANCE;
    }
}
