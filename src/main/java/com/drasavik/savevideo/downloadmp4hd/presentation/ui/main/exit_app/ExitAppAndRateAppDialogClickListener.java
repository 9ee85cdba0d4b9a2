package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app;

import android.view.View;

/**
 * Routes a click to the dialog handler selected by {@code index}.
 */
public final class ExitAppAndRateAppDialogClickListener implements View.OnClickListener {

    /**
     * Set once at construction, so each view needs its own listener instance.
     */
    public final int index;
    public final ExitAppAndRateAppDialog dialog;

    public ExitAppAndRateAppDialogClickListener(ExitAppAndRateAppDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Indexes 0 to 4 map in order to star one through star five, and index 5 is the rate
        // button.
        switch (index) {
            case 0:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app.ExitAppAndRateAppDialog.onStar1Click(dialog, view);
                break;
            case 1:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app.ExitAppAndRateAppDialog.onStar2Click(dialog, view);
                break;
            case 2:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app.ExitAppAndRateAppDialog.onStar3Click(dialog, view);
                break;
            case 3:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app.ExitAppAndRateAppDialog.onStar4Click(dialog, view);
                break;
            case 4:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app.ExitAppAndRateAppDialog.onStar5Click(dialog, view);
                break;
            case 5:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app.ExitAppAndRateAppDialog.onRateClick(dialog, view);
                break;
            // Any index outside 0 to 5, negatives included, runs the exit handler, so a wrong
            // index never throws.
            default:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app.ExitAppAndRateAppDialog.onExitClick(dialog, view);
                break;
        }
    }
}
