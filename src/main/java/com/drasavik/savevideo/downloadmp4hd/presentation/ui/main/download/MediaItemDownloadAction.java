/*
 * Packages one of six per-item actions on a downloaded MediaItem as a Kotlin Function0, binding
 * the item and its DownloadFragment at construction so the action can later run with no arguments.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download;

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem;

import kotlin.jvm.functions.Function0;

public final class MediaItemDownloadAction implements Function0 {

    public final int selector;
    public final MediaItem mediaItem;
    public final DownloadFragment fragment;

    public MediaItemDownloadAction(MediaItem mediaItem, DownloadFragment fragment, int selector) {
        this.selector = selector;
        this.mediaItem = mediaItem;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 open the viewer, share, delete, toggle privacy and show the
        // folder-movie dialog; any other value shows folder info.
        switch (selector) {
            case 0: return DownloadFragment.openViewer(mediaItem, fragment);
            case 1: return DownloadFragment.shareItem(mediaItem, fragment);
            case 2: return DownloadFragment.deleteItem(mediaItem, fragment);
            case 3: return DownloadFragment.toggleItemPrivacy(mediaItem, fragment);
            case 4: return DownloadFragment.showFolderMovieDialog(mediaItem, fragment);
            default: return DownloadFragment.showFolderInfo(mediaItem, fragment);
        }
    }

    /**
     * Takes fragment and item in the other order but sets the same fields, so both constructors
     * give the same behaviour for a given selector.
     */
    public MediaItemDownloadAction(DownloadFragment fragment, MediaItem mediaItem, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.mediaItem = mediaItem;
    }
}
