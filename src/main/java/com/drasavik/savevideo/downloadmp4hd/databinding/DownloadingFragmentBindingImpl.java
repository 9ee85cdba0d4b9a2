/*
 * Creates the downloading screen binding. mapBindings places five views into a six-slot array
 * according to sViewsWithIds, and the constructor casts them into the base fields. It then
 * attaches the binding to the root and requests a rebind. That rebind writes no view and only
 * resets the dirty flag.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/downloading_fragment.xml by id; the layout declares no variables.
 */
public class DownloadingFragmentBindingImpl extends DownloadingFragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.container_image, 2);
        sViewsWithIds.put(R.id.percent_process, 3);
        sViewsWithIds.put(R.id.progress_process, 4);
        sViewsWithIds.put(R.id.thumb, 5);
    }

    private long mDirtyFlags = -1;

    public DownloadingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the five id slots plus slot 0, which the constructor skips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DownloadingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is cast to ProgressBar and bindings[3] to TextView. If the layout put a
        // different view type under progress_process or percent_process, construction would fail
        // with ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (FrameLayout) bindings[2],
                (TextView) bindings[3],
                (ProgressBar) bindings[4],
                (ImageView) bindings[5]);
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

    /**
     * Clearing the flag is all the rebind does here, which makes hasPendingBindings return false
     * until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
