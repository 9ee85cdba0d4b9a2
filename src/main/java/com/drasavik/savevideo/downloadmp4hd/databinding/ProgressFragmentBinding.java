/*
 * Holds the RecyclerView rcv and the ImageView tutorial of the progress fragment layout. Both are
 * passed by position to the protected constructor and kept in final fields for the binding's life.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/progress_fragment.xml that the code reads.
 */
public abstract class ProgressFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final ImageView tutorial;

    protected ProgressFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rcv,
            ImageView tutorial) {
        super(bindingComponent, root, localFieldCount);
        this.rcv = rcv;
        this.tutorial = tutorial;
    }
}
