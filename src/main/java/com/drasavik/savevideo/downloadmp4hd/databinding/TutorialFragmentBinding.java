/*
 * Holds typed references to the tutorial fragment's views: a close image, a gotIt label, two
 * method rows with their labels and line views, and a ViewPager2. Every field is final and is set
 * once by the constructor from views the subclass passes in.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of layout/tutorial_fragment.xml that the code reads.
 */
public abstract class TutorialFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView gotIt;

    @NonNull
    public final View lineMethod1;

    @NonNull
    public final View lineMethod2;

    @NonNull
    public final LinearLayout method1;

    @NonNull
    public final LinearLayout method2;

    @NonNull
    public final TextView txtMethod1;

    @NonNull
    public final TextView txtMethod2;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Argument order is the contract with the subclass. Several neighbours share a type, such as
     * lineMethod1 and lineMethod2 or txtMethod1 and txtMethod2, so a swap would still compile and
     * bind the wrong view.
     */
    protected TutorialFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView close,
            TextView gotIt,
            View lineMethod1,
            View lineMethod2,
            LinearLayout method1,
            LinearLayout method2,
            TextView txtMethod1,
            TextView txtMethod2,
            ViewPager2 vp) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.gotIt = gotIt;
        this.lineMethod1 = lineMethod1;
        this.lineMethod2 = lineMethod2;
        this.method1 = method1;
        this.method2 = method2;
        this.txtMethod1 = txtMethod1;
        this.txtMethod2 = txtMethod2;
        this.vp = vp;
    }
}
