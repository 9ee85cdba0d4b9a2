/*
 * Finds the settings layout's views by id in one pass over the inflated tree and hands them, in a
 * fixed order, to the parent's constructor. The static table turns each view id into a slot in the
 * array that mapBindings fills, and the private constructor reads slots 1 to 18 and casts each to
 * its view type. The layout has no variables or observed fields, so the dirty-flag methods only
 * track whether the initial bind has run.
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
 * Binds the views of layout/setting_fragment.xml by id; the layout declares no variables.
 */
public class SettingFragmentBindingImpl extends SettingFragmentBinding {
    /**
     * Id-to-slot table. A view id missing here is not captured, and each slot number must match
     * the index the private constructor reads: R.id.rate goes to slot 8, and bindings[8] becomes
     * the rate row.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.change_password, 1);
        sViewsWithIds.put(R.id.disclaimer, 2);
        sViewsWithIds.put(R.id.feedback, 3);
        sViewsWithIds.put(R.id.language, 4);
        sViewsWithIds.put(R.id.on_going_notification, 5);
        sViewsWithIds.put(R.id.path_gallery, 6);
        sViewsWithIds.put(R.id.privacy, 7);
        sViewsWithIds.put(R.id.rate, 8);
        sViewsWithIds.put(R.id.setup_password, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.switch_on_going_notification, 11);
        sViewsWithIds.put(R.id.switch_sync_gallery, 12);
        sViewsWithIds.put(R.id.switch_wifi_only, 13);
        sViewsWithIds.put(R.id.sync_gallery, 14);
        sViewsWithIds.put(R.id.tutorial, 15);
        sViewsWithIds.put(R.id.version, 16);
        sViewsWithIds.put(R.id.widget, 17);
        sViewsWithIds.put(R.id.wifi_only, 18);
    }

    /**
     * Starts with every bit set so hasPendingBindings is true before the first bind; bit 0x1 is
     * the only flag used, as there are no variables.
     */
    private long mDirtyFlags = -1;

    public SettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are requested so that indexes 1 to 18 fit; slot 0 is not read. The null
        // argument means no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (TextView) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[15],
                (TextView) bindings[16],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[18]);
        // Clears the root view's tag, then records this binding on the root so it can be found
        // from that view; invalidateAll comes last and queues the first bind.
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
