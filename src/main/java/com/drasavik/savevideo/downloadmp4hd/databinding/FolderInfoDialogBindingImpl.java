/*
 * Turns an inflated folder info dialog root into a binding. A static id table tells mapBindings
 * which array slot each view lands in, and the private constructor hands those slots to the
 * abstract class in field order. With nothing to evaluate, the rebind cycle only sets and clears a
 * dirty flag.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/folder_info_dialog.xml by id; the layout declares no variables.
 */
public class FolderInfoDialogBindingImpl extends FolderInfoDialogBinding {
    /**
     * Gives each layout id its slot in the array that mapBindings fills; slot 0 is left for the
     * root, so R.id.value_time at 6 ends up as bindings[6] and then as valueTime.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.txt_quantity, 2);
        sViewsWithIds.put(R.id.value_path, 3);
        sViewsWithIds.put(R.id.value_quantity, 4);
        sViewsWithIds.put(R.id.value_size, 5);
        sViewsWithIds.put(R.id.value_time, 6);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public FolderInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the six mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FolderInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        // The layout tag on the root is cleared and the root is then tagged with this binding, so
        // the library can find the binding from the root view.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // Returns false for any id, so setting a variable on this binding never takes effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so executing the bindings only clears the flag that
        // invalidateAll set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
