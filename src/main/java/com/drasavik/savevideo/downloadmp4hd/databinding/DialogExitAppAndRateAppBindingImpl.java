/*
 * Builds the exit-and-rate dialog binding. A static id table tells mapBindings which array slot
 * each found view goes into, and the constructor casts those slots into the base fields. It then
 * attaches the binding to the root and asks for a first rebind. With no variables and no
 * observables, the dirty flag only records that a rebind is pending, and executeBindings just
 * clears it.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/dialog_exit_app_and_rate_app.xml by id; the layout declares no variables.
 */
public class DialogExitAppAndRateAppBindingImpl extends DialogExitAppAndRateAppBinding {
    /**
     * Maps each view id to a slot in the array that mapBindings fills. Slots run from 1 to 8, so
     * exit lands in bindings[1] and title in bindings[8]. These numbers must agree with the
     * indexes cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.exit, 1);
        sViewsWithIds.put(R.id.rate, 2);
        sViewsWithIds.put(R.id.star1, 3);
        sViewsWithIds.put(R.id.star2, 4);
        sViewsWithIds.put(R.id.star3, 5);
        sViewsWithIds.put(R.id.star4, 6);
        sViewsWithIds.put(R.id.star5, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1;

    public DialogExitAppAndRateAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the eight mapped slots plus slot 0, which the private constructor
        // never reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogExitAppAndRateAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (TextView) bindings[8]);
        // The root's tag is cleared before setRootTag stores this binding on the view.
        // invalidateAll runs last, so the rebind is queued only after every field is assigned.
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
