/*
 * Keeps the media3 PlayerView of the video viewer item layout in a final field. It is set once
 * when a concrete subclass passes the found view to the protected constructor.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

/**
 * Views of layout/item_video_viewer_fragment.xml that the code reads.
 */
public abstract class ItemVideoViewerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView playerView;

    protected ItemVideoViewerFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            PlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
    }
}
