/*
 * Keeps the nine views of the item_media_progress layout as final fields: five ImageViews, three
 * TextViews and one ProgressBar. The abstract class only stores what ItemMediaProgressBindingImpl
 * passes after finding the views by id, so argument order alone decides which view each field
 * gets.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_media_progress.xml that the code reads.
 */
public abstract class ItemMediaProgressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icDownload;

    @NonNull
    public final ImageView pause;

    @NonNull
    public final ImageView play;

    @NonNull
    public final TextView progress;

    /**
     * The only ProgressBar in this binding.
     */
    @NonNull
    public final ProgressBar progressProcess;

    @NonNull
    public final ImageView remove;

    @NonNull
    public final TextView size;

    @NonNull
    public final ImageView social;

    @NonNull
    public final TextView title;

    /**
     * Nine arguments in field order; icDownload, pause, play, remove and social are all ImageViews
     * and progress, size and title are all TextViews, so swapping two of the same type would
     * compile and bind the wrong view.
     */
    protected ItemMediaProgressBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icDownload,
            ImageView pause,
            ImageView play,
            TextView progress,
            ProgressBar progressProcess,
            ImageView remove,
            TextView size,
            ImageView social,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icDownload = icDownload;
        this.pause = pause;
        this.play = play;
        this.progress = progress;
        this.progressProcess = progressProcess;
        this.remove = remove;
        this.size = size;
        this.social = social;
        this.title = title;
    }
}
