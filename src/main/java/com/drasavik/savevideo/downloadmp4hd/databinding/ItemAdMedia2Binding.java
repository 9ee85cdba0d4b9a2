/*
 * Keeps the one FrameLayout of the item_ad_media_2 layout as a final field, set once through the
 * constructor that ItemAdMedia2BindingImpl calls.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_ad_media_2.xml that the code reads.
 */
public abstract class ItemAdMedia2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerNative;

    /**
     * Stores the view as given; nothing here checks it against null.
     */
    protected ItemAdMedia2Binding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout containerNative) {
        super(bindingComponent, root, localFieldCount);
        this.containerNative = containerNative;
    }
}
