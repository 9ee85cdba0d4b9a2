/*
 * Creates the download select dialog binding. mapBindings fills a six-slot array from the five ids
 * in sViewsWithIds, and the constructor casts slots 1 to 5 into the base fields in the order the
 * base constructor declares. It then tags the root and requests a rebind. The rebind only zeroes
 * mDirtyFlags, since nothing in the layout is bound.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/download_select_dialog.xml by id; the layout declares no variables.
 */
public class DownloadSelectDialogBindingImpl extends DownloadSelectDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.download, 1);
        sViewsWithIds.put(R.id.ic_select_all, 2);
        sViewsWithIds.put(R.id.main, 3);
        sViewsWithIds.put(R.id.rcv, 4);
        sViewsWithIds.put(R.id.select_all, 5);
    }

    private long mDirtyFlags = -1;

    public DownloadSelectDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the five id slots plus slot 0, which stays unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DownloadSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[4],
                (LinearLayout) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        // Called last so the rebind is requested only after the base constructor has stored every
        // view and setRootTag has linked the root to this binding.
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
        // Reports true from construction until executeBindings runs. The flag goes from -1 to 1 in
        // the constructor, and only executeBindings sets it to 0.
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
