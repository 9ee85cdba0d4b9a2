/*
 * Wraps two single-argument LanguageFragment handlers as a Kotlin Function1, casting the argument
 * to the type that the handler chosen by the constructor index expects.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language;

import kotlin.jvm.functions.Function1;

/**
 * Passes the argument to the fragment handler selected by {@code index}.
 */
public final class LanguageFragmentResultFunction implements Function1 {

    public final int index;
    public final LanguageFragment fragment;

    public LanguageFragmentResultFunction(LanguageFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                // Index 0 expects an OnBackPressedCallback; passing anything else throws
                // ClassCastException.
                return com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragment.onBackPressed2(fragment, (androidx.activity.OnBackPressedCallback) obj);
            default:
                // Every other index casts to Language, so a mismatched argument here also fails
                // with ClassCastException.
                return com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageFragment.onLanguageSelected(fragment, (com.android.ntduc.extensions.language.model.Language) obj);
        }
    }
}
