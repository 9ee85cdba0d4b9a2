/*
 * Locates the tutorial dialog layout's nine views by id and hands them to the parent in parameter
 * order. The static table gives each id a slot from 1 to 9 in a ten-slot array filled by
 * mapBindings, and the private constructor casts each slot to the type the parent expects. The
 * layout has no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/tutorial_dialog.xml by id; the layout declares no variables.
 */
public class TutorialDialogBindingImpl extends TutorialDialogBinding {
    /**
     * Slot numbers must follow the parent's parameter order; for example, R.id.main is slot 4,
     * which the constructor passes as the fourth view, main.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.got_it, 1);
        sViewsWithIds.put(R.id.line_method_1, 2);
        sViewsWithIds.put(R.id.line_method_2, 3);
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.method_1, 5);
        sViewsWithIds.put(R.id.method_2, 6);
        sViewsWithIds.put(R.id.txt_method_1, 7);
        sViewsWithIds.put(R.id.txt_method_2, 8);
        sViewsWithIds.put(R.id.vp, 9);
    }

    private long mDirtyFlags = -1;

    public TutorialDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TutorialDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (ViewPager2) bindings[9]);
        // Clears the root's tag and records this binding on the root before invalidateAll queues
        // the first bind.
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
        // No variable can be set; false tells the caller the id was not handled.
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
