/*
 * Creates the download screen binding. A sixteen-entry id table drives mapBindings to fill a
 * seventeen-slot array, and the constructor casts each slot to the type its base field expects. It
 * then attaches the binding to the root and requests a first rebind. The layout has no variables
 * or observables, so the dirty flag only tracks whether that rebind is still pending.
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
import androidx.recyclerview.widget.RecyclerView;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/download_fragment.xml by id; the layout declares no variables.
 */
public class DownloadFragmentBindingImpl extends DownloadFragmentBinding {
    /**
     * Slot numbers here must agree with the indexes cast in the private constructor. For example,
     * R.id.rcv goes to slot 10 and is read back as a RecyclerView from bindings[10]. Adding a view
     * means taking the next free slot and raising the array size passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.background_text_photo, 2);
        sViewsWithIds.put(R.id.background_text_video, 3);
        sViewsWithIds.put(R.id.bg_photo, 4);
        sViewsWithIds.put(R.id.bg_video, 5);
        sViewsWithIds.put(R.id.empty, 6);
        sViewsWithIds.put(R.id.folder_private, 7);
        sViewsWithIds.put(R.id.loading_view, 8);
        sViewsWithIds.put(R.id.photo, 9);
        sViewsWithIds.put(R.id.rcv, 10);
        sViewsWithIds.put(R.id.text_photo, 11);
        sViewsWithIds.put(R.id.text_video, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.tutorial, 14);
        sViewsWithIds.put(R.id.video, 15);
        sViewsWithIds.put(R.id.video_title, 16);
    }

    private long mDirtyFlags = -1;

    public DownloadFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen id slots plus slot 0, which the constructor never reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private DownloadFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view under that id has another type. The four
        // View-typed slots, 2 to 5, accept any view.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[7],
                (ProgressBar) bindings[8],
                (TextView) bindings[9],
                (RecyclerView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (ImageView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16]);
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
     * Only clears the dirty flag. No view is written here, so the views keep whatever the inflated
     * layout or the calling code gives them.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
