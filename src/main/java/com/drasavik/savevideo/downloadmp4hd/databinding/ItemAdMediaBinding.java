/*
 * Binding for the item_ad_media layout that exposes no child views, only the root kept by
 * ViewDataBinding.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_ad_media.xml that the code reads.
 */
public abstract class ItemAdMediaBinding extends ViewDataBinding {
    protected ItemAdMediaBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
