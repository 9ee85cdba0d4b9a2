/*
 * Keeps two ImageViews and one TextView of the item_language layout as final fields, set once by
 * the constructor that ItemLanguageBindingImpl calls.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_language.xml that the code reads.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ic;

    @NonNull
    public final ImageView select;

    @NonNull
    public final TextView title;

    /**
     * The two ImageView arguments come first in field order, and swapping them would still
     * compile.
     */
    protected ItemLanguageBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ic,
            ImageView select,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.ic = ic;
        this.select = select;
        this.title = title;
    }
}
