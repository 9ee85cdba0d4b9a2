/*
 * Dispatches a click to one of seven static handlers on RateDialog, chosen by the kind passed at
 * construction: 0 closes, 1 rates, and 2 through 5 select stars one to four. The listener holds
 * the dialog itself and forwards it along with the clicked view, so each handler acts on that
 * instance.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog;

import android.view.View;

public final class RateDialogClickListener implements View.OnClickListener {
    // Selects which of the dialog's click handlers runs
    public final int kind;
    public final RateDialog dialog;

    public RateDialogClickListener(RateDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        RateDialog rateDialog = this.dialog;
        switch (kind) {
            case 0:
                RateDialog.onCloseClicked$lambda$0(rateDialog, view);
                return;
            case 1:
                RateDialog.onRateClicked$lambda$1(rateDialog, view);
                return;
            case 2:
                RateDialog.onStar1Clicked$lambda$2(rateDialog, view);
                return;
            case 3:
                RateDialog.onStar2Clicked$lambda$3(rateDialog, view);
                return;
            case 4:
                RateDialog.onStar3Clicked$lambda$4(rateDialog, view);
                return;
            case 5:
                RateDialog.onStar4Clicked$lambda$5(rateDialog, view);
                return;
            // Any kind outside 0 to 5, for example 6 or -1, lands here and runs the fifth-star
            // handler.
            default:
                RateDialog.onStar5Clicked$lambda$6(rateDialog, view);
                return;
        }
    }
}
