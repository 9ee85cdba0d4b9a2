/*
 * Adapts four static callbacks of OnboardFragment to Kotlin's Function0, so one class serves
 * several listeners, and returns each callback's result unchanged.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.normal;

import kotlin.jvm.functions.Function0;

// Runs one of the fragment's callbacks, chosen by the type given at construction.
public final class OnboardFragmentInvoker implements Function0 {
    public final int type;
    public final OnboardFragment fragment;

    public OnboardFragmentInvoker(OnboardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        OnboardFragment fragment = this.fragment;
        // Types 0, 1 and 2 map to the first three actions. Any other value, for example 3 or -1,
        // runs the default action.
        switch (type) {
            case 0:
                return OnboardFragment.runFirstAction(fragment);
            case 1:
                return OnboardFragment.runSecondAction(fragment);
            case 2:
                return OnboardFragment.runThirdAction(fragment);
            default:
                return OnboardFragment.runDefaultAction(fragment);
        }
    }
}
