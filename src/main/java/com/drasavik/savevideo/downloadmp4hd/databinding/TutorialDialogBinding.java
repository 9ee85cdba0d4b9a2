/*
 * Holds typed references to the tutorial dialog's views: a gotIt label, a main container, a
 * ViewPager2, and two method entries, each with a row, a label and a line view. Every field is
 * final and is set once by the constructor.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of layout/tutorial_dialog.xml that the code reads.
 */
public abstract class TutorialDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView gotIt;

    @NonNull
    public final View lineMethod1;

    @NonNull
    public final View lineMethod2;

    @NonNull
    public final LinearLayout main;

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
     * Views must arrive in this parameter order. lineMethod1 and lineMethod2 are both plain View,
     * and method1 and method2 are both LinearLayout, so swapped arguments would still compile but
     * attach the wrong view.
     */
    protected TutorialDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView gotIt,
            View lineMethod1,
            View lineMethod2,
            LinearLayout main,
            LinearLayout method1,
            LinearLayout method2,
            TextView txtMethod1,
            TextView txtMethod2,
            ViewPager2 vp) {
        super(bindingComponent, root, localFieldCount);
        this.gotIt = gotIt;
        this.lineMethod1 = lineMethod1;
        this.lineMethod2 = lineMethod2;
        this.main = main;
        this.method1 = method1;
        this.method2 = method2;
        this.txtMethod1 = txtMethod1;
        this.txtMethod2 = txtMethod2;
        this.vp = vp;
    }
}
