/*
 * Holds the single gotIt TextView of the disclaimer fragment layout. It is stored by the protected
 * constructor after ViewDataBinding takes the root and local field count.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/disclaimer_fragment.xml that the code reads.
 */
public abstract class DisclaimerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView gotIt;

    protected DisclaimerFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            TextView gotIt) {
        super(bindingComponent, root, localFieldCount);
        this.gotIt = gotIt;
    }
}
