/*
 * Holds six views of the onboard fragment layout, among them three FrameLayout containers and the
 * ViewPager2 named vp. The subclass locates the views and hands them to the protected constructor,
 * which assigns each final field once. The binding therefore keeps the same view objects for its
 * whole life.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of layout/onboard_fragment.xml that the code reads.
 */
public abstract class OnboardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerBanner;

    @NonNull
    public final FrameLayout containerNativeBig;

    @NonNull
    public final FrameLayout containerNativeSmall;

    @NonNull
    public final ImageView indicatorStep;

    @NonNull
    public final TextView next;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Arguments after localFieldCount are stored by position, so swapping two of the same type
     * would still compile and bind the wrong views.
     */
    protected OnboardFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout containerBanner,
            FrameLayout containerNativeBig,
            FrameLayout containerNativeSmall,
            ImageView indicatorStep,
            TextView next,
            ViewPager2 vp) {
        super(bindingComponent, root, localFieldCount);
        this.containerBanner = containerBanner;
        this.containerNativeBig = containerNativeBig;
        this.containerNativeSmall = containerNativeSmall;
        this.indicatorStep = indicatorStep;
        this.next = next;
        this.vp = vp;
    }
}
