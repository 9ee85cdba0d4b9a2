/*
 * Keeps the single ImageView of the item_photo_viewer_fragment layout as a final field, set once
 * through the constructor.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_photo_viewer_fragment.xml that the code reads.
 */
public abstract class ItemPhotoViewerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    /**
     * Stores the view as given, with no null check here.
     */
    protected ItemPhotoViewerFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
