/*
 * Keeps the cancel, confirm and description TextViews of the folder move dialog as final fields,
 * set once by the constructor that FolderMoveDialogBindingImpl calls.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/folder_move_dialog.xml that the code reads.
 */
public abstract class FolderMoveDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView description;

    /**
     * The three TextView arguments must come in field order, since their shared type cannot catch
     * a swap.
     */
    protected FolderMoveDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cancel,
            TextView confirm,
            TextView description) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.description = description;
    }
}
