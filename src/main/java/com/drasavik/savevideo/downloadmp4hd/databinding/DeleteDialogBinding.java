/*
 * Base binding for the delete dialog, exposing its cancel, delete and title text views as final
 * fields set once by the subclass.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/delete_dialog.xml that the code reads.
 */
public abstract class DeleteDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView title;

    /**
     * The subclass passes slots 1, 2 and 3 in this same order.
     */
    protected DeleteDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cancel,
            TextView delete,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.delete = delete;
        this.title = title;
    }
}
