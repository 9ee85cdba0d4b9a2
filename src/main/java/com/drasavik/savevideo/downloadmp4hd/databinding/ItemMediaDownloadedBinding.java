/*
 * Keeps the nine views of the item_media_downloaded layout as final fields: ImageViews, TextViews,
 * a LinearLayout, a FrameLayout and one plain View. The abstract class only stores what
 * ItemMediaDownloadedBindingImpl passes after finding each view by id, so the argument order is
 * the only link between the two.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_media_downloaded.xml that the code reads.
 */
public abstract class ItemMediaDownloadedBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View bgBlurThumb;

    @NonNull
    public final LinearLayout containerContent;

    @NonNull
    public final FrameLayout containerNativeSmall;

    @NonNull
    public final TextView headerDate;

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView size;

    @NonNull
    public final ImageView thumb;

    @NonNull
    public final TextView videoDuration;

    /**
     * Nine arguments in field order; headerDate, name, size and videoDuration are all TextViews
     * and more and thumb are both ImageViews, so a swap among them would compile yet bind the
     * wrong view.
     */
    protected ItemMediaDownloadedBinding(Object bindingComponent, View root, int localFieldCount,
            View bgBlurThumb,
            LinearLayout containerContent,
            FrameLayout containerNativeSmall,
            TextView headerDate,
            ImageView more,
            TextView name,
            TextView size,
            ImageView thumb,
            TextView videoDuration) {
        super(bindingComponent, root, localFieldCount);
        this.bgBlurThumb = bgBlurThumb;
        this.containerContent = containerContent;
        this.containerNativeSmall = containerNativeSmall;
        this.headerDate = headerDate;
        this.more = more;
        this.name = name;
        this.size = size;
        this.thumb = thumb;
        this.videoDuration = videoDuration;
    }
}
