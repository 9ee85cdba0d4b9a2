/*
 * Keeps the three ImageViews of the item_download_select layout, icSelect, icType and thumbnail,
 * as final fields set once by the constructor that ItemDownloadSelectBindingImpl calls.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_download_select.xml that the code reads.
 */
public abstract class ItemDownloadSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icSelect;

    @NonNull
    public final ImageView icType;

    @NonNull
    public final ImageView thumbnail;

    /**
     * All three arguments are ImageViews, so only their order ties each view to the right field.
     */
    protected ItemDownloadSelectBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icSelect,
            ImageView icType,
            ImageView thumbnail) {
        super(bindingComponent, root, localFieldCount);
        this.icSelect = icSelect;
        this.icType = icType;
        this.thumbnail = thumbnail;
    }
}
