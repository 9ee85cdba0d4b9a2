/*
 * Binds the loading dialog root with no child lookups: mapBindings gets a single slot and no id
 * table, and the private constructor ignores the resulting array. Construction tags the root with
 * this binding and requests one rebind, which only clears mDirtyFlags.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the views of layout/loading_dialog.xml by id; the layout declares no variables.
 */
public class LoadingDialogBindingImpl extends LoadingDialogBinding {
    /**
     * -1 sets every bit until invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public LoadingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 with a null id table means no child view is captured; slot 0 is the only slot and
        // is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LoadingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
