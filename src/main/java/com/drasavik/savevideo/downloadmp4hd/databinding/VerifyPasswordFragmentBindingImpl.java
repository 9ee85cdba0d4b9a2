/*
 * Binds the password-entry layout's views to the fields of VerifyPasswordFragmentBinding. The
 * static table gives each view id a slot from 1 to 19. The public constructor passes that table to
 * mapBindings, which searches the root view and returns a 20-slot array, and the private
 * constructor casts each slot into its field. The dirty flags only mark a pending rebind:
 * invalidateAll sets them and executeBindings clears them, because the layout has no variables or
 * observed fields.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/verify_password_fragment.xml by id; the layout declares no variables.
 */
public class VerifyPasswordFragmentBindingImpl extends VerifyPasswordFragmentBinding {
    /**
     * Slot indices must stay unique and below the array size passed to mapBindings; no id here
     * uses slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clear, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.empty_number_1, 5);
        sViewsWithIds.put(R.id.empty_number_2, 6);
        sViewsWithIds.put(R.id.empty_number_3, 7);
        sViewsWithIds.put(R.id.empty_number_4, 8);
        sViewsWithIds.put(R.id.number_0, 9);
        sViewsWithIds.put(R.id.number_1, 10);
        sViewsWithIds.put(R.id.number_2, 11);
        sViewsWithIds.put(R.id.number_3, 12);
        sViewsWithIds.put(R.id.number_4, 13);
        sViewsWithIds.put(R.id.number_5, 14);
        sViewsWithIds.put(R.id.number_6, 15);
        sViewsWithIds.put(R.id.number_7, 16);
        sViewsWithIds.put(R.id.number_8, 17);
        sViewsWithIds.put(R.id.number_9, 18);
        sViewsWithIds.put(R.id.pin_view, 19);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * the value to the single flag bit.
     */
    private long mDirtyFlags = -1;

    public VerifyPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is one more than the highest slot, 19, so a new view id needs a larger size
        // and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private VerifyPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view in that slot has that type, so this order must follow the id
        // table. The 0 means there are no observed local fields.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (EditText) bindings[19]);
        // The root's tag is cleared before setRootTag records this binding on the root view.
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
