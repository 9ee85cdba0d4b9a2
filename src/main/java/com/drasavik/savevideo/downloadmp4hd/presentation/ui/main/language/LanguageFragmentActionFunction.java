/*
 * Wraps three LanguageFragment actions as a Kotlin Function0, with the index captured at
 * construction choosing which static helper invoke calls. Invoke passes that helper's result back
 * unchanged.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language;

import kotlin.jvm.functions.Function0;

/**
 * Runs the fragment action selected by {@code index}.
 */
public final class LanguageFragmentActionFunction implements Function0 {

    public final int index;
    public final LanguageFragment fragment;

    public LanguageFragmentActionFunction(LanguageFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls createLanguageAdapter and index 1 calls createNativeAdFlow; every other
        // value, such as 2 or -1, calls applySelectedLanguage.
        switch (index) {
            case 0:
                return com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragment.createLanguageAdapter(fragment);
            case 1:
                return com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragment.createNativeAdFlow(fragment);
            default:
                return com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragment.applySelectedLanguage(fragment);
        }
    }
}
