/*
 * Resolves the main activity's seventeen views in a single mapBindings pass and passes them to
 * MainActivityBinding. The static table assigns each view id a slot from 1 to 17, and the public
 * constructor sizes the array at 18 so slot 17 fits. The private constructor casts each slot to
 * the type the parent expects. The binding is then tagged onto the root and marked dirty. Its
 * rebind only clears the flags, because the layout has no variables or observed fields.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/main_activity.xml by id; the layout declares no variables.
 */
public class MainActivityBindingImpl extends MainActivityBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers run in the alphabetical order of the ids. Adding a view means inserting its
        // slot, renumbering later ones, raising the array size and keeping the cast list in step.
        sViewsWithIds.put(R.id.bnv, 1);
        sViewsWithIds.put(R.id.container_banner, 2);
        sViewsWithIds.put(R.id.container_banner_2, 3);
        sViewsWithIds.put(R.id.download, 4);
        sViewsWithIds.put(R.id.home, 5);
        sViewsWithIds.put(R.id.ic_download, 6);
        sViewsWithIds.put(R.id.ic_home, 7);
        sViewsWithIds.put(R.id.ic_progress, 8);
        sViewsWithIds.put(R.id.ic_setting, 9);
        sViewsWithIds.put(R.id.nav_host_fragment, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.setting, 12);
        sViewsWithIds.put(R.id.toast, 13);
        sViewsWithIds.put(R.id.txt_download, 14);
        sViewsWithIds.put(R.id.txt_home, 15);
        sViewsWithIds.put(R.id.txt_progress, 16);
        sViewsWithIds.put(R.id.txt_setting, 17);
    }

    private long mDirtyFlags = -1;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one; a smaller count would not hold slot 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (FragmentContainerView) bindings[10],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17]);
        root.setTag(null);
        setRootTag(root);
        // Runs last so the dirty flag is set only after every field is assigned and the root is
        // tagged.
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
