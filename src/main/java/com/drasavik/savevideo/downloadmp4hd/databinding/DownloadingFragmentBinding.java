/*
 * Holds five view references of the downloading screen layout: two ImageViews, a FrameLayout, a
 * TextView and a ProgressBar. Each is assigned once in the protected constructor after
 * ViewDataBinding takes the root and local field count.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/downloading_fragment.xml that the code reads.
 */
public abstract class DownloadingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final FrameLayout containerImage;

    @NonNull
    public final TextView percentProcess;

    @NonNull
    public final ProgressBar progressProcess;

    @NonNull
    public final ImageView thumb;

    /**
     * close and thumb are both ImageViews, so they must stay first and last here to match slots 1
     * and 5 in the Impl casts.
     */
    protected DownloadingFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView close,
            FrameLayout containerImage,
            TextView percentProcess,
            ProgressBar progressProcess,
            ImageView thumb) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.containerImage = containerImage;
        this.percentProcess = percentProcess;
        this.progressProcess = progressProcess;
        this.thumb = thumb;
    }
}
