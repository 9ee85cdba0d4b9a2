/*
 * Flow collector that mirrors one of two state values onto the dialog's binding, chosen by the
 * index given at construction. Index 0 takes a Boolean for the select-all icon; any other index
 * takes a count for the download button label.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog;

import android.widget.ImageView;

import com.drasavik.savevideo.downloadmp4hd.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DownloadSelectedStateCollector implements FlowCollector {
    public final int index;
    public final DownloadSelectedDialog dialog;

    public DownloadSelectedStateCollector(DownloadSelectedDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (index) {
            case 0:
                ImageView imageView = dialog.getBinding().icSelectAll;
                imageView.setImageResource(((Boolean) value).booleanValue() ? R.drawable.ic_selected_24dp : R.drawable.ic_unselected_2_24dp);
                return Unit.INSTANCE;
            default:
                int intValue = ((Number) value).intValue();
                // A count of 0 shows the plain download string; any other value, such as 3, is
                // formatted into download_s as the text "3", and negative values take this branch
                // as well.
                if (intValue != 0) {
                    dialog.getBinding().download.setText(dialog.getString(R.string.download_s, String.valueOf(intValue)));
                    return Unit.INSTANCE;
                }
                dialog.getBinding().download.setText(dialog.getString(R.string.download));
                return Unit.INSTANCE;
        }
    }
}
