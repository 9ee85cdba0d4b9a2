/*
 * Routes clicks to one of four static TutorialDialog handlers, chosen by the kind set at
 * construction. Kind 0 is the root-view dismiss, 1 and 2 are the two method handlers, and the rest
 * go to the got-it dismiss. Each call passes the held dialog and the clicked view.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial;

import android.view.View;

public final class TutorialDialogClickListener implements View.OnClickListener {
    // Selects which of the dialog's click handlers runs
    public final int kind;
    public final TutorialDialog dialog;

    public TutorialDialogClickListener(TutorialDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TutorialDialog tutorialDialog = this.dialog;
        switch (kind) {
            case 0:
                TutorialDialog.dismissOnRootClick$lambda$0(tutorialDialog, view);
                return;
            case 1:
                TutorialDialog.onMethod1Clicked$lambda$1(tutorialDialog, view);
                return;
            case 2:
                TutorialDialog.onMethod2Clicked$lambda$2(tutorialDialog, view);
                return;
            // Every kind other than 0, 1 or 2 lands here.
            default:
                TutorialDialog.dismissOnGotItClick$lambda$3(tutorialDialog, view);
                return;
        }
    }
}
