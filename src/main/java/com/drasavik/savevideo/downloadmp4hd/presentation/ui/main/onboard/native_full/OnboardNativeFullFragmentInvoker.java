/*
 * Adapts two static callbacks of OnboardNativeFullFragment to Kotlin's Function0 and returns the
 * callback's result unchanged.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full;

import kotlin.jvm.functions.Function0;

// Runs one of the fragment's callbacks, chosen by the type given at construction.
public final class OnboardNativeFullFragmentInvoker implements Function0 {
    public final int type;
    public final OnboardNativeFullFragment fragment;

    public OnboardNativeFullFragmentInvoker(OnboardNativeFullFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        OnboardNativeFullFragment fragment = this.fragment;
        // Only 0 selects the first action, and every other value, such as 1 or -3, falls through
        // to the second.
        switch (type) {
            case 0:
                return OnboardNativeFullFragment.runFirstAction(fragment);
            default:
                return OnboardNativeFullFragment.runSecondAction(fragment);
        }
    }
}
