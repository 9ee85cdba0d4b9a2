/*
 * Forwards clicks on a MediaProgressAdapter item to one of three static handlers on
 * ItemViewHolder. Each handler receives the adapter, the MediaProgress captured at construction
 * and the clicked view. Because the item is held in a final field, a listener keeps pointing at
 * that item until it is replaced.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.progress.adapter;

import android.view.View;

public final class MediaProgressItemClickListener implements View.OnClickListener {
    public final int id;
    public final MediaProgressAdapter adapter;
    public final MediaProgress progress;

    public MediaProgressItemClickListener(MediaProgressAdapter mediaProgressAdapter, MediaProgress mediaProgress, int id) {
        this.id = id;
        this.adapter = mediaProgressAdapter;
        this.progress = mediaProgress;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 runs bind$lambda12$lambda9, id 1 runs lambda11, and any other id runs lambda10. The
        // ids are not in the same order as the lambda numbers.
        switch (this.id) {
            case 0:
                MediaProgressAdapter.ItemViewHolder.bind$lambda12$lambda9(this.adapter, this.progress, view);
                return;
            case 1:
                MediaProgressAdapter.ItemViewHolder.bind$lambda12$lambda11(this.adapter, this.progress, view);
                return;
            default:
                MediaProgressAdapter.ItemViewHolder.bind$lambda12$lambda10(this.adapter, this.progress, view);
                return;
        }
    }
}
