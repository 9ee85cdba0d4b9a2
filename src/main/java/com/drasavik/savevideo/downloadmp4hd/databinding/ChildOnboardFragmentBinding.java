/*
 * Base binding for an onboarding page layout, exposing a title, a description and an image, each
 * final and set once.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/child_onboard_fragment.xml that the code reads.
 */
public abstract class ChildOnboardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    /**
     * Takes the views in the subclass's slot order (description, image, title), which is
     * alphabetical by id and matches the field order.
     */
    protected ChildOnboardFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            TextView description,
            ImageView image,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.image = image;
        this.title = title;
    }
}
