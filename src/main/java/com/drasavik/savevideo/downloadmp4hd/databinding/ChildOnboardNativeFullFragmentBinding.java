/*
 * Base binding for an onboarding page layout. Besides a title, a description and an image, it
 * holds a FrameLayout container, a step indicator image, a next label and a Lottie animation view.
 * All seven are final.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout/child_onboard_native_full_fragment.xml that the code reads.
 */
public abstract class ChildOnboardNativeFullFragmentBinding extends ViewDataBinding {
    /**
     * A plain FrameLayout; this binding only exposes it and puts nothing into it.
     */
    @NonNull
    public final FrameLayout containerNativeBig;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView indicatorStep;

    @NonNull
    public final TextView next;

    @NonNull
    public final LottieAnimationView swipe;

    @NonNull
    public final TextView title;

    /**
     * The argument order must match the subclass's slots 1 to 7, from containerNativeBig through
     * title.
     */
    protected ChildOnboardNativeFullFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout containerNativeBig,
            TextView description,
            ImageView image,
            ImageView indicatorStep,
            TextView next,
            LottieAnimationView swipe,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.containerNativeBig = containerNativeBig;
        this.description = description;
        this.image = image;
        this.indicatorStep = indicatorStep;
        this.next = next;
        this.swipe = swipe;
        this.title = title;
    }
}
