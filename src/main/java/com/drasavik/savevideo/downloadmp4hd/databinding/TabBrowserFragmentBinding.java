/*
 * Exposes the tab browser layout's new-tab label and its RecyclerView as final fields, set once by
 * the constructor; the subclass must pass newTab first and rcv second, matching the parameter
 * order.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/tab_browser_fragment.xml that the code reads.
 */
public abstract class TabBrowserFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView newTab;

    @NonNull
    public final RecyclerView rcv;

    protected TabBrowserFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            TextView newTab,
            RecyclerView rcv) {
        super(bindingComponent, root, localFieldCount);
        this.newTab = newTab;
        this.rcv = rcv;
    }
}
