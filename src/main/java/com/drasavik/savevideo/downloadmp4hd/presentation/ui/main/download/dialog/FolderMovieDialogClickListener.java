/*
 * Routes a FolderMovieDialog button click to cancel or confirm, chosen by the selector set at
 * construction.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog;

import android.view.View;

public final class FolderMovieDialogClickListener implements View.OnClickListener {
    public final int selector;
    public final FolderMovieDialog dialog;

    public FolderMovieDialogClickListener(FolderMovieDialog folderMovieDialog, int n) {
        this.selector = n;
        this.dialog = folderMovieDialog;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 is empty and leaves the switch to reach the cancel call below; any other selector
        // confirms and returns early, so it never cancels.
        switch (this.selector) {
            default: {
                FolderMovieDialog.onConfirmClicked(this.dialog, view);
                return;
            }
            case 0: 
        }
        FolderMovieDialog.onCancelClicked(this.dialog, view);
    }
}
