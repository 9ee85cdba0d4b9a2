/*
 * Builds the item_media_downloaded binding from an inflated root. A static table gives each of the
 * nine ids a slot, mapBindings fills those slots from the view tree, and the private constructor
 * casts each one to its field type and passes them up in order. Rebinding only sets and clears a
 * dirty flag.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/item_media_downloaded.xml by id; the layout declares no variables.
 */
public class ItemMediaDownloadedBindingImpl extends ItemMediaDownloadedBinding {
    /**
     * Slots run 1 to 9 with slot 0 for the root; R.id.video_duration at 9 becomes bindings[9],
     * cast to TextView and stored as videoDuration.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bg_blur_thumb, 1);
        sViewsWithIds.put(R.id.container_content, 2);
        sViewsWithIds.put(R.id.container_native_small, 3);
        sViewsWithIds.put(R.id.header_date, 4);
        sViewsWithIds.put(R.id.more, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.size, 7);
        sViewsWithIds.put(R.id.thumb, 8);
        sViewsWithIds.put(R.id.video_duration, 9);
    }

    /**
     * All bits set, so a new binding reports pending work.
     */
    private long mDirtyFlags = -1;

    public ItemMediaDownloadedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers the nine mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemMediaDownloadedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its declared field type, so a view at one of these ids with another
        // widget type throws ClassCastException here.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (LinearLayout) bindings[2],
                (FrameLayout) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[9]);
        // Replaces the root's layout tag with this binding so the binding can be looked up from
        // the root.
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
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
        // With no variables, any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate; only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
