/*
 * Base type for the shimmer full-screen layout's binding; it exposes no view fields and only
 * passes the binding component, root and observed-field count up to ViewDataBinding.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/shimmer_adsnative_google_full_screen.xml that the code reads.
 */
public abstract class ShimmerAdsnativeGoogleFullScreenBinding extends ViewDataBinding {
    protected ShimmerAdsnativeGoogleFullScreenBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
