/*
 * Adapts two BrowserFragment handlers to a one-argument Kotlin function and returns the handler's
 * result. Kind 0 treats the argument as an OnBackPressedCallback for back handling, and any other
 * kind treats it as a List passed to onDownloadsSelected.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser;

import androidx.activity.OnBackPressedCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BrowserCallback implements Function1 {
    public final int kind;
    public final BrowserFragment fragment;

    public BrowserCallback(BrowserFragment browserFragment, int kind) {
        this.kind = kind;
        this.fragment = browserFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return BrowserFragment.onBackPressed(this.fragment, (OnBackPressedCallback) arg);
            default:
                return BrowserFragment.onDownloadsSelected(this.fragment, (List) arg);
        }
    }
}
