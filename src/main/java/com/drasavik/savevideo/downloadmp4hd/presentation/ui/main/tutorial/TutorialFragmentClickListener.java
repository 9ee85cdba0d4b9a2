/*
 * Sends a view click to one of four static TutorialFragment handlers, selected by the kind given
 * at construction: 0 closes, 1 and 2 run the two method handlers, and any other value runs the
 * got-it handler. Holding the fragment lets one class serve every button.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial;

import android.view.View;

public final class TutorialFragmentClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers runs
    public final int kind;
    public final TutorialFragment fragment;

    public TutorialFragmentClickListener(TutorialFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TutorialFragment tutorialFragment = this.fragment;
        switch (kind) {
            case 0:
                TutorialFragment.onCloseClick$lambda$0(tutorialFragment, view);
                return;
            case 1:
                TutorialFragment.onMethod1Click$lambda$1(tutorialFragment, view);
                return;
            case 2:
                TutorialFragment.onMethod2Click$lambda$2(tutorialFragment, view);
                return;
            // Covers kind 3 and any out-of-range kind such as 4 or -1.
            default:
                TutorialFragment.onGotItClick$lambda$3(tutorialFragment, view);
                return;
        }
    }
}
