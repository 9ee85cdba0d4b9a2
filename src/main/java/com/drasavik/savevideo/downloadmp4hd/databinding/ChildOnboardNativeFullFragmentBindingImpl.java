/*
 * Concrete binding for this onboarding layout. Seven ids map to slots 1 to 7, mapBindings walks
 * the root's view tree into an eight-slot array, and the constructor casts each slot to its field
 * type. The layout has no variables, so after construction the dirty flag is the only state that
 * changes.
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
import com.airbnb.lottie.LottieAnimationView;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/child_onboard_native_full_fragment.xml by id; the layout declares no variables.
 */
public class ChildOnboardNativeFullFragmentBindingImpl extends ChildOnboardNativeFullFragmentBinding {
    /**
     * Slot numbers follow the alphabetical order of the ids, from container_native_big at 1 to
     * title at 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_native_big, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.indicator_step, 4);
        sViewsWithIds.put(R.id.next, 5);
        sViewsWithIds.put(R.id.swipe, 6);
        sViewsWithIds.put(R.id.title, 7);
    }

    private long mDirtyFlags = -1;

    public ChildOnboardNativeFullFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 plus the seven mapped indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ChildOnboardNativeFullFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 must be a LottieAnimationView in the inflated layout, or the cast throws.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (LottieAnimationView) bindings[6],
                (TextView) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 marks a rebind as due; requestRebind then asks for a rebind, which
            // later runs executeBindings to clear the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first executeBindings runs.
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
