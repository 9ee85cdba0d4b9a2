/*
 * Builds the rename file dialog binding. Four ids are mapped to slots 1–4, mapBindings fills a
 * five-element array from the inflated root, and the private constructor casts the slots into the
 * fields. The dirty flag only moves between pending and clear.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/rename_file_dialog.xml by id; the layout declares no variables.
 */
public class RenameFileDialogBindingImpl extends RenameFileDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.clear_text, 2);
        sViewsWithIds.put(R.id.done, 3);
        // R.id.name at 4 becomes bindings[4], which the constructor casts to EditText. Any other
        // view type under that id makes the cast throw.
        sViewsWithIds.put(R.id.name, 4);
    }

    private long mDirtyFlags = -1;

    public RenameFileDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RenameFileDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (EditText) bindings[4]);
        root.setTag(null);
        // After the root's own tag is cleared, setRootTag stores this binding on the root so the
        // binding can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, since no expression writes to any of
            // the four views.
            mDirtyFlags = 0;
        }
    }
}
