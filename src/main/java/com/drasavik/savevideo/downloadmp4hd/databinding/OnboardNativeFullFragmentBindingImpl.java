/*
 * Binds the one view of its layout. vp is mapped to slot 1, mapBindings fills a two-element array
 * whose slot 0 is the root, and the constructor casts slot 1 to ViewPager2.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/onboard_native_full_fragment.xml by id; the layout declares no variables.
 */
public class OnboardNativeFullFragmentBindingImpl extends OnboardNativeFullFragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vp, 1);
    }

    /**
     * The value -1 sets every bit, so the binding reads as pending until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1;

    public OnboardNativeFullFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OnboardNativeFullFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ViewPager2) bindings[1]);
        // The root's tag is cleared before setRootTag stores this binding on it, and invalidateAll
        // then requests the first binding pass.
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
     * Only clears the dirty flag under the lock, because there are no view values to write.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
