/*
 * Holds sixteen view references of the download screen layout, mixing plain Views, TextViews,
 * ImageViews, a ProgressBar and a RecyclerView. Each is stored once by the protected constructor.
 * The Impl subclass supplies them in the same order as its id table, after ViewDataBinding
 * receives the root and local field count.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/download_fragment.xml that the code reads.
 */
public abstract class DownloadFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    /**
     * backgroundTextPhoto, backgroundTextVideo, bgPhoto and bgVideo are typed as plain View, so
     * only View methods are available on them without a cast.
     */
    @NonNull
    public final View backgroundTextPhoto;

    @NonNull
    public final View backgroundTextVideo;

    @NonNull
    public final View bgPhoto;

    @NonNull
    public final View bgVideo;

    @NonNull
    public final TextView empty;

    @NonNull
    public final ImageView folderPrivate;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final TextView photo;

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final TextView textPhoto;

    @NonNull
    public final TextView textVideo;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView tutorial;

    @NonNull
    public final TextView video;

    @NonNull
    public final TextView videoTitle;

    /**
     * Many parameters share a type, so their order here must match the cast order in the Impl
     * constructor. A swap between textPhoto and textVideo, for example, would compile but bind
     * each field to the other view.
     */
    protected DownloadFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView back,
            View backgroundTextPhoto,
            View backgroundTextVideo,
            View bgPhoto,
            View bgVideo,
            TextView empty,
            ImageView folderPrivate,
            ProgressBar loadingView,
            TextView photo,
            RecyclerView rcv,
            TextView textPhoto,
            TextView textVideo,
            TextView title,
            ImageView tutorial,
            TextView video,
            TextView videoTitle) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.backgroundTextPhoto = backgroundTextPhoto;
        this.backgroundTextVideo = backgroundTextVideo;
        this.bgPhoto = bgPhoto;
        this.bgVideo = bgVideo;
        this.empty = empty;
        this.folderPrivate = folderPrivate;
        this.loadingView = loadingView;
        this.photo = photo;
        this.rcv = rcv;
        this.textPhoto = textPhoto;
        this.textVideo = textVideo;
        this.title = title;
        this.tutorial = tutorial;
        this.video = video;
        this.videoTitle = videoTitle;
    }
}
