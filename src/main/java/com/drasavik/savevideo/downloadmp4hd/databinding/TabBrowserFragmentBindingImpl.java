/*
 * Finds the tab browser layout's two views by id in one scan of the inflated tree and passes them
 * to the parent in parameter order. The static table puts R.id.new_tab in slot 1 and R.id.rcv in
 * slot 2 of a three-slot array, and the private constructor casts those slots to TextView and
 * RecyclerView. No variables exist, so the flag methods only track the initial bind.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/tab_browser_fragment.xml by id; the layout declares no variables.
 */
public class TabBrowserFragmentBindingImpl extends TabBrowserFragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.new_tab, 1);
        sViewsWithIds.put(R.id.rcv, 2);
    }

    private long mDirtyFlags = -1;

    public TabBrowserFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indexes 0 to 2; only slots 1 and 2 are read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TabBrowserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (RecyclerView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of the flag consistent between invalidateAll,
        // hasPendingBindings and executeBindings when they run on different threads.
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
