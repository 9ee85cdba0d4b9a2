/*
 * Handles the rename and delete entries of the more popup for one MediaItem. Each listener carries
 * the item, fragment manager, popup window and a result callback, and passes them to the matching
 * static MoreMediaDownloadPopup handler.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MoreMediaDownloadPopupClickListener implements View.OnClickListener {
    public final int selector;
    public final MediaItem mediaItem;
    public final FragmentManager fragmentManager;
    public final PopupWindow popupWindow;
    /**
     * Typed as the general Function because rename takes a one-argument callback and delete a
     * no-argument one; onClick casts it to match the selector.
     */
    public final Function callback;

    public MoreMediaDownloadPopupClickListener(MediaItem mediaItem, FragmentManager fragmentManager, PopupWindow popupWindow, Function callback, int n) {
        this.selector = n;
        this.mediaItem = mediaItem;
        this.fragmentManager = fragmentManager;
        this.popupWindow = popupWindow;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 leaves the switch and renames; any other value deletes and returns. The
        // callback must be a Function1 for selector 0 and a Function0 otherwise, or the cast
        // throws ClassCastException.
        switch (this.selector) {
            default: {
                MoreMediaDownloadPopup.onDeleteClicked(this.mediaItem, this.fragmentManager, this.popupWindow, (Function0)this.callback, view);
                return;
            }
            case 0: 
        }
        MoreMediaDownloadPopup.onRenameClicked(this.mediaItem, this.fragmentManager, this.popupWindow, (Function1)this.callback, view);
    }
}
