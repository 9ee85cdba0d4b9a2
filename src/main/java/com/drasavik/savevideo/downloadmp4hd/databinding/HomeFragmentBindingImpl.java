/*
 * Builds the home fragment binding from an inflated root view. A static table assigns each of the
 * sixteen ids a slot; mapBindings walks the view tree to fill those slots, and the private
 * constructor casts each slot to its field type and passes all of them up in order. Rebinding only
 * sets and clears a dirty flag.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/home_fragment.xml by id; the layout declares no variables.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {
    /**
     * Slots run 1 to 16 with slot 0 left for the root; R.id.link at 10 becomes bindings[10], cast
     * to EditText and stored as link.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bg_browser, 1);
        sViewsWithIds.put(R.id.bg_recommend, 2);
        sViewsWithIds.put(R.id.browser, 3);
        sViewsWithIds.put(R.id.container_native_small, 4);
        sViewsWithIds.put(R.id.download, 5);
        sViewsWithIds.put(R.id.layout_content_recent_tabs, 6);
        sViewsWithIds.put(R.id.layout_empty_recent_tabs, 7);
        sViewsWithIds.put(R.id.layout_recent_tabs, 8);
        sViewsWithIds.put(R.id.layout_recommend, 9);
        sViewsWithIds.put(R.id.link, 10);
        sViewsWithIds.put(R.id.paste_link, 11);
        sViewsWithIds.put(R.id.rcv_recent_tabs, 12);
        sViewsWithIds.put(R.id.rcv_social_app, 13);
        sViewsWithIds.put(R.id.recommend, 14);
        sViewsWithIds.put(R.id.setting, 15);
        sViewsWithIds.put(R.id.tutorial, 16);
    }

    /**
     * Every bit set at first, so the new binding counts as pending.
     */
    private long mDirtyFlags = -1;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 is the sixteen mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the abstract class declares, so a view at one of these ids
        // with a different widget type fails here with a ClassCastException.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (TextView) bindings[3],
                (FrameLayout) bindings[4],
                (ImageView) bindings[5],
                (LinearLayout) bindings[6],
                (TextView) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (EditText) bindings[10],
                (ImageView) bindings[11],
                (RecyclerView) bindings[12],
                (RecyclerView) bindings[13],
                (TextView) bindings[14],
                (ImageView) bindings[15],
                (ImageView) bindings[16]);
        // The root's layout tag is cleared before the root is tagged with this binding, so the
        // binding can be looked up from the root.
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so the binding stays pending until
        // executeBindings runs.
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
        // With no variables, any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate; clearing the flag ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
