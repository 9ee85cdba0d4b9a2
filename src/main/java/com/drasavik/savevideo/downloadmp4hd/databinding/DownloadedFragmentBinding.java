/*
 * Stores nine view references of the downloaded screen layout: ImageViews, TextViews, a
 * FrameLayout and a RecyclerView. Each is assigned once by the protected constructor after
 * ViewDataBinding receives the root and local field count from the Impl subclass.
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
 * Views of layout/downloaded_fragment.xml that the code reads.
 */
public abstract class DownloadedFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final FrameLayout containerNativeSmall;

    @NonNull
    public final TextView downloadDone;

    @NonNull
    public final TextView goHome;

    @NonNull
    public final ImageView preview;

    @NonNull
    public final RecyclerView rcvSocialApp;

    @NonNull
    public final ImageView thumb;

    @NonNull
    public final ImageView typeMedia;

    @NonNull
    public final TextView view;

    /**
     * Four parameters are ImageViews (close, preview, thumb, typeMedia) and three are TextViews.
     * Their order must match the Impl casts of slots 1 to 9, or views would be bound to the wrong
     * fields without any error.
     */
    protected DownloadedFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView close,
            FrameLayout containerNativeSmall,
            TextView downloadDone,
            TextView goHome,
            ImageView preview,
            RecyclerView rcvSocialApp,
            ImageView thumb,
            ImageView typeMedia,
            TextView view) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.containerNativeSmall = containerNativeSmall;
        this.downloadDone = downloadDone;
        this.goHome = goHome;
        this.preview = preview;
        this.rcvSocialApp = rcvSocialApp;
        this.thumb = thumb;
        this.typeMedia = typeMedia;
        this.view = view;
    }
}
