/*
 * Declares the viewer screen's five views as non-null public fields that callers read after
 * inflation; a subclass finds the views and passes them to the protected constructor, which stores
 * each one.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of layout/viewer_fragment.xml that the code reads.
 */
public abstract class ViewerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView numberPager;

    @NonNull
    public final ImageView report;

    @NonNull
    public final ViewPager2 vp;

    protected ViewerFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView back,
            ImageView more,
            TextView numberPager,
            ImageView report,
            ViewPager2 vp) {
        // The arguments arrive in field order, so a subclass must pass back, more, numberPager,
        // report and vp in that sequence.
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.more = more;
        this.numberPager = numberPager;
        this.report = report;
        this.vp = vp;
    }
}
