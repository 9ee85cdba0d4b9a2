/*
 * Adapts a single View.OnClickListener type to seven dialog handlers: the five star buttons, the
 * rate button and the exit button. The index stored at construction fixes which handler every
 * later click on the view calls.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app;

import android.view.View;

/**
 * Routes a click to the dialog handler selected by {@code index}.
 */
public final class ExitAppAndRateAppDialogClickListener implements View.OnClickListener {

    public final int index;
    public final ExitAppAndRateAppDialog dialog;

    public ExitAppAndRateAppDialogClickListener(ExitAppAndRateAppDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Indices 0 to 4 map to stars one to five in order, so index 2 calls onStar3Click.
        switch (index) {
            case 0:
                dialog.onStar1Click(view);
                break;
            case 1:
                dialog.onStar2Click(view);
                break;
            case 2:
                dialog.onStar3Click(view);
                break;
            case 3:
                dialog.onStar4Click(view);
                break;
            case 4:
                dialog.onStar5Click(view);
                break;
            case 5:
                dialog.onRateClick(view);
                break;
            // Any index outside 0 to 5, including negatives such as -1, falls through to
            // onExitClick.
            default:
                dialog.onExitClick(view);
                break;
        }
    }
}
