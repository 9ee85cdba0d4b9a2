/*
 * Holds four views of the rename file dialog layout: two TextViews, an ImageView and the EditText
 * named name. The constructor stores them by position in final fields. Because cancel and done are
 * both TextViews, a swap between them is not caught by the compiler.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/rename_file_dialog.xml that the code reads.
 */
public abstract class RenameFileDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView clearText;

    @NonNull
    public final TextView done;

    @NonNull
    public final EditText name;

    protected RenameFileDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cancel,
            ImageView clearText,
            TextView done,
            EditText name) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.clearText = clearText;
        this.done = done;
        this.name = name;
    }
}
