/*
 * Exposes the two step labels of the second tutorial method layout as final TextView fields,
 * filled only by the constructor; it has the same shape as the first method's binding but is a
 * distinct type.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/tutorial_method_2_fragment.xml that the code reads.
 */
public abstract class TutorialMethod2FragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView step1;

    @NonNull
    public final TextView step2;

    protected TutorialMethod2FragmentBinding(Object bindingComponent, View root, int localFieldCount,
            TextView step1,
            TextView step2) {
        super(bindingComponent, root, localFieldCount);
        this.step1 = step1;
        this.step2 = step2;
    }
}
