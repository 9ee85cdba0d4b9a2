/*
 * Concrete binding for the browser layout. The static map assigns nine ids to slots 1 to 9,
 * mapBindings fills a ten-slot array from the root's view tree, and the constructor casts each
 * slot into the base class fields. No variables or observed fields exist, so a rebind only clears
 * the dirty flag.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.drasavik.savevideo.downloadmp4hd.R;

/**
 * Binds the views of layout/browser_fragment.xml by id; the layout declares no variables.
 */
public class BrowserFragmentBindingImpl extends BrowserFragmentBinding {
    /**
     * Shared by all instances and filled once in the static block; in this class its only reader
     * is the mapBindings call.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clear_text, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.download, 3);
        sViewsWithIds.put(R.id.link, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.more, 6);
        sViewsWithIds.put(R.id.reload, 7);
        sViewsWithIds.put(R.id.tab_number, 8);
        sViewsWithIds.put(R.id.web_view, 9);
    }

    private long mDirtyFlags = -1;

    public BrowserFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold index 0 plus the nine mapped indices; an id mapped to slot 10 would need
        // this count raised to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BrowserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot number from the map: for example, R.id.link is slot 4 and
        // becomes the EditText link field.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (EditText) bindings[4],
                (ProgressBar) bindings[5],
                (ImageView) bindings[6],
                (SwipeRefreshLayout) bindings[7],
                (TextView) bindings[8],
                (WebView) bindings[9]);
        root.setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, so the first rebind is requested on a fully built
        // binding.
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
