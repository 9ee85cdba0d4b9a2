/*
 * Maps the LanguageFragment's back and done clicks onto one View.OnClickListener type. The
 * constructor index fixes which static helper receives the fragment and the clicked view.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language;

import android.view.View;

/**
 * Routes a click to the fragment handler selected by {@code index}.
 */
public final class LanguageFragmentClickListener implements View.OnClickListener {

    public final int index;
    public final LanguageFragment fragment;

    public LanguageFragmentClickListener(LanguageFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (index) {
            case 0:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragment.onBackButtonClicked(fragment, view);
                break;
            // Every index except 0, negative values included, triggers onDoneClicked.
            default:
                com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragment.onDoneClicked(fragment, view);
                break;
        }
    }
}
