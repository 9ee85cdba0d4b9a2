/*
 * Keeps the close ImageView and the description and gotIt TextViews of the disclaimer dialog
 * layout as final references. They are assigned in the protected constructor after the Impl
 * subclass has passed the root and local field count to ViewDataBinding.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/disclaimer_dialog.xml that the code reads.
 */
public abstract class DisclaimerDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView gotIt;

    protected DisclaimerDialogBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView close,
            TextView description,
            TextView gotIt) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.description = description;
        this.gotIt = gotIt;
    }
}
