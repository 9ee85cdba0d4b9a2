/*
 * Base binding for the loading dialog layout. It exposes no views, so only the root view is held
 * by ViewDataBinding.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/loading_dialog.xml that the code reads.
 */
public abstract class LoadingDialogBinding extends ViewDataBinding {
    protected LoadingDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
