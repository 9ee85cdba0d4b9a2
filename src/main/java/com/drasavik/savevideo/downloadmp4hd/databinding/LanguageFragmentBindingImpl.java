/*
 * Builds the language screen binding from one walk of the root view tree. The static table maps
 * eight view ids to slots 1 to 8, and mapBindings fills a 9-slot array. The private constructor
 * casts each slot to its declared type in LanguageFragmentBinding's parameter order. The binding
 * then starts dirty and requests a rebind, which only resets the flags because the layout has no
 * variables.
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
 * Binds the views of layout/language_fragment.xml by id; the layout declares no variables.
 */
public class LanguageFragmentBindingImpl extends LanguageFragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow the order of the parent constructor's parameters. ic_done_3 and ic_done_4
        // are cast to TextView while ic_done_1 and ic_done_2 are ImageViews, so the layout must
        // declare them that way.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.container_native, 2);
        sViewsWithIds.put(R.id.done, 3);
        sViewsWithIds.put(R.id.ic_done_1, 4);
        sViewsWithIds.put(R.id.ic_done_2, 5);
        sViewsWithIds.put(R.id.ic_done_3, 6);
        sViewsWithIds.put(R.id.ic_done_4, 7);
        sViewsWithIds.put(R.id.rcv, 8);
    }

    private long mDirtyFlags = -1;

    public LanguageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LanguageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, which is
        // also why onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (RecyclerView) bindings[8]);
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
