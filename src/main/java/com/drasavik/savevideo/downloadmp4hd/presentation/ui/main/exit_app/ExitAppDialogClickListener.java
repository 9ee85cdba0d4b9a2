/*
 * Binds a click to one of two ExitAppDialog actions chosen by the index fixed at construction,
 * calling each as a static helper that receives the dialog and the clicked view.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app;

import android.view.View;

/**
 * Routes a click to the dialog handler selected by {@code index}.
 */
public final class ExitAppDialogClickListener implements View.OnClickListener {

    public final int index;
    public final ExitAppDialog dialog;

    public ExitAppDialogClickListener(ExitAppDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (index) {
            case 0:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app.ExitAppDialog.onNoClick(dialog, view);
                break;
            // Only index 0 selects onNoClick; every other value, such as 1 or -3, calls
            // onExitClick.
            default:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app.ExitAppDialog.onExitClick(dialog, view);
                break;
        }
    }
}
