/*
 * Builds the more-viewer dialog binding from an inflated root view. The static table maps seven
 * view ids to slots, mapBindings fills an array from the view tree, and the private constructor
 * casts each slot into a field. The dirty flag only moves from pending to clear, and
 * executeBindings writes nothing to the views.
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
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/more_viewer_dialog.xml by id; the layout declares no variables.
 */
public class MoreViewerDialogBindingImpl extends MoreViewerDialogBinding {
    /**
     * Slot numbers start at 1 because slot 0 of the bindings array holds the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.delete, 1);
        sViewsWithIds.put(R.id.file_information, 2);
        sViewsWithIds.put(R.id.folder_move, 3);
        sViewsWithIds.put(R.id.ic_folder_move, 4);
        sViewsWithIds.put(R.id.rename, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.txt_folder_move, 7);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public MoreViewerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the root slot plus seven ids. For example, R.id.delete maps to 1, so
        // bindings[1] becomes the delete field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MoreViewerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (TextView) bindings[7]);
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
