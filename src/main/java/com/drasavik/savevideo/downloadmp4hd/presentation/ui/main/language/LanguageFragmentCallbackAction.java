/*
 * Pairs a LanguageFragment with a follow-up Function0. When invoked, it hands both to one of two
 * static helpers picked by the index set at construction and returns that helper's result.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language;

import kotlin.jvm.functions.Function0;

/**
 * Runs the fragment action selected by {@code index} with the given callback.
 */
public final class LanguageFragmentCallbackAction implements Function0 {

    public final int index;
    public final LanguageFragment fragment;
    public final Function0 callback;

    public LanguageFragmentCallbackAction(LanguageFragment fragment, Function0 callback, int index) {
        this.index = index;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragment.navigateToOnboarding(fragment, callback);
            // Any index other than 0 goes to navigateUpThen with the same stored callback.
            default:
                return com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragment.navigateUpThen(fragment, callback);
        }
    }
}
