/*
 * Wraps one MediaItem and its ViewerFragment as a Kotlin no-argument callback, so item actions
 * such as folder info, moving, sharing or deleting can be handed to code that calls invoke()
 * later. The stored action code decides which static ViewerFragment method runs, and that method's
 * result is returned.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer;

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem;

import kotlin.jvm.functions.Function0;

public final class ViewerFragmentFunction0 implements Function0 {
    // Selects which ViewerFragment callback invoke() runs.
    public final int action;
    public final ViewerFragment fragment;
    public final MediaItem mediaItem;

    /**
     * This two-argument form fixes the action at 3, so invoke() shares the item.
     */
    public ViewerFragmentFunction0(MediaItem mediaItem, ViewerFragment fragment) {
        this.action = 3;
        this.fragment = fragment;
        this.mediaItem = mediaItem;
    }

    public ViewerFragmentFunction0(MediaItem mediaItem, ViewerFragment fragment, int action) {
        this.action = action;
        this.mediaItem = mediaItem;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 3 each pick one handler; any other value, such as 4 or -1, reaches the
        // default branch and deletes the item.
        switch (this.action) {
            case 0:
                return ViewerFragment.showFolderInfo(this.mediaItem, this.fragment);
            case 1:
                return ViewerFragment.handleMoveFolderResult(this.mediaItem, this.fragment);
            case 2:
                return ViewerFragment.showMoveFolderDialog(this.mediaItem, this.fragment);
            case 3:
                return ViewerFragment.shareItem(this.mediaItem, this.fragment);
            default:
                return ViewerFragment.deleteItem(this.mediaItem, this.fragment);
        }
    }
}
