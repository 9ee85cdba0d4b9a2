/*
 * Exposes the single ViewPager2, vp, of the onboard native full fragment layout. A subclass finds
 * it and passes it to the constructor, which stores it in a final field.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of layout/onboard_native_full_fragment.xml that the code reads.
 */
public abstract class OnboardNativeFullFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 vp;

    protected OnboardNativeFullFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ViewPager2 vp) {
        super(bindingComponent, root, localFieldCount);
        this.vp = vp;
    }
}
