/*
 * Holds an icon ImageView and a name TextView from the social app item layout as final fields. The
 * protected constructor, called by a concrete subclass after it finds the views, fills them once.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_social_app.xml that the code reads.
 */
public abstract class ItemSocialAppBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    protected ItemSocialAppBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icon,
            TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.name = name;
    }
}
