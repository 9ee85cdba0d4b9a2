/*
 * Builds the item_media_progress binding from an inflated root. A static table assigns each of the
 * nine ids a slot, mapBindings fills the slots from the view tree, and the private constructor
 * casts them and passes them up in field order. With no variables, rebinding only sets and clears
 * a dirty flag.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/item_media_progress.xml by id; the layout declares no variables.
 */
public class ItemMediaProgressBindingImpl extends ItemMediaProgressBinding {
    /**
     * Slots run 1 to 9 with slot 0 for the root; R.id.progress_process at 5 becomes bindings[5],
     * cast to ProgressBar and stored as progressProcess.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ic_download, 1);
        sViewsWithIds.put(R.id.pause, 2);
        sViewsWithIds.put(R.id.play, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.progress_process, 5);
        sViewsWithIds.put(R.id.remove, 6);
        sViewsWithIds.put(R.id.size, 7);
        sViewsWithIds.put(R.id.social, 8);
        sViewsWithIds.put(R.id.title, 9);
    }

    /**
     * All bits set, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1;

    public ItemMediaProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the nine mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemMediaProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its declared type, so a view at these ids with another widget type
        // throws ClassCastException here.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (ProgressBar) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[9]);
        // Swaps the root's layout tag for this binding so the library can find it from the root.
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, keeping the binding pending until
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
        // Any variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
