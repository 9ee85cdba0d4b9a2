/*
 * Creates the downloaded screen binding. mapBindings fills a ten-slot array from nine ids, and the
 * constructor casts slots 1 to 9 into the base fields. It then clears the root's tag, stores this
 * binding on it and queues a rebind. With no variables declared, setVariable and onFieldChange
 * always return false, and executeBindings just clears the dirty flag.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/downloaded_fragment.xml by id; the layout declares no variables.
 */
public class DownloadedFragmentBindingImpl extends DownloadedFragmentBinding {
    /**
     * Each id's slot must match the index cast in the private constructor. For example,
     * R.id.rcv_social_app is slot 6 and is read back as a RecyclerView, and R.id.view is slot 9 as
     * a TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.container_native_small, 2);
        sViewsWithIds.put(R.id.download_done, 3);
        sViewsWithIds.put(R.id.go_home, 4);
        sViewsWithIds.put(R.id.preview, 5);
        sViewsWithIds.put(R.id.rcv_social_app, 6);
        sViewsWithIds.put(R.id.thumb, 7);
        sViewsWithIds.put(R.id.type_media, 8);
        sViewsWithIds.put(R.id.view, 9);
    }

    private long mDirtyFlags = -1;

    public DownloadedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine id slots plus slot 0, which is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DownloadedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (FrameLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (RecyclerView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[9]);
        // The tag is cleared before setRootTag attaches this binding to the root. invalidateAll
        // follows, so the rebind is scheduled only once the fields and root tag are in place.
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
