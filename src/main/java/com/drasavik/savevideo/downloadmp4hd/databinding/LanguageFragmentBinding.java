/*
 * Holds eight views of the language screen layout as final fields: back, icDone1 and icDone2 as
 * ImageViews, icDone3 and icDone4 as TextViews, containerNative and done as FrameLayouts, and rcv
 * as a RecyclerView. A concrete subclass finds them and passes them to the protected constructor,
 * which assigns each once.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/language_fragment.xml that the code reads.
 */
public abstract class LanguageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final FrameLayout containerNative;

    @NonNull
    public final FrameLayout done;

    @NonNull
    public final ImageView icDone1;

    @NonNull
    public final ImageView icDone2;

    @NonNull
    public final TextView icDone3;

    @NonNull
    public final TextView icDone4;

    @NonNull
    public final RecyclerView rcv;

    /**
     * Parameters follow the order of slots 1 to 8 in the subclass. Swapping two of the same type
     * would bind the wrong view without any error.
     */
    protected LanguageFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView back,
            FrameLayout containerNative,
            FrameLayout done,
            ImageView icDone1,
            ImageView icDone2,
            TextView icDone3,
            TextView icDone4,
            RecyclerView rcv) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.containerNative = containerNative;
        this.done = done;
        this.icDone1 = icDone1;
        this.icDone2 = icDone2;
        this.icDone3 = icDone3;
        this.icDone4 = icDone4;
        this.rcv = rcv;
    }
}
