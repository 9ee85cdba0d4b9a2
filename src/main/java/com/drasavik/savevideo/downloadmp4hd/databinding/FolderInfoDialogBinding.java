/*
 * Keeps direct references to the six TextViews of the folder info dialog, so callers read them as
 * fields instead of looking each up by id. The abstract class only stores what its subclass passes
 * in; FolderInfoDialogBindingImpl finds the views and calls this constructor once.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/folder_info_dialog.xml that the code reads.
 */
public abstract class FolderInfoDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txtQuantity;

    @NonNull
    public final TextView valuePath;

    @NonNull
    public final TextView valueQuantity;

    @NonNull
    public final TextView valueSize;

    @NonNull
    public final TextView valueTime;

    /**
     * All six arguments share the type TextView, so the order must match the subclass call
     * exactly; a swapped pair would still compile but bind the wrong view.
     */
    protected FolderInfoDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView title,
            TextView txtQuantity,
            TextView valuePath,
            TextView valueQuantity,
            TextView valueSize,
            TextView valueTime) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.txtQuantity = txtQuantity;
        this.valuePath = valuePath;
        this.valueQuantity = valueQuantity;
        this.valueSize = valueSize;
        this.valueTime = valueTime;
    }
}
