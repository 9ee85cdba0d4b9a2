/*
 * Exposes the four views of one tab row as final fields set once by the protected constructor:
 * ImageViews close and ic, and TextViews link and title.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_tab.xml that the code reads.
 */
public abstract class ItemTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView ic;

    @NonNull
    public final TextView link;

    @NonNull
    public final TextView title;

    /**
     * Argument order must match the slot order the subclass passes: close, ic, link, title.
     */
    protected ItemTabBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView close,
            ImageView ic,
            TextView link,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.ic = ic;
        this.link = link;
        this.title = title;
    }
}
