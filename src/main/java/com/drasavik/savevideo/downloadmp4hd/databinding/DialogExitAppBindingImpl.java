/*
 * Creates the exit dialog binding. mapBindings fills a four-slot array from the ids in
 * sViewsWithIds, and slots 1 to 3 are cast into the base fields. The binding is then attached to
 * the root and a rebind is requested. Because the layout binds nothing, executeBindings only
 * resets the dirty flag that invalidateAll set.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/dialog_exit_app.xml by id; the layout declares no variables.
 */
public class DialogExitAppBindingImpl extends DialogExitAppBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_native, 1);
        sViewsWithIds.put(R.id.exit, 2);
        sViewsWithIds.put(R.id.no, 3);
    }

    private long mDirtyFlags = -1;

    public DialogExitAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 1 to 3 from the id table plus slot 0, which the private constructor
        // leaves unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogExitAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // Clearing the tag comes before setRootTag so the root ends up carrying this binding.
        // invalidateAll comes last so the rebind is queued only once all three fields are
        // assigned.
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
