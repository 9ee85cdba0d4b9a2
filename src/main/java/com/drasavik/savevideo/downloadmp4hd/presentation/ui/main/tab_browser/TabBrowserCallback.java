/*
 * Adapts three TabBrowserFragment callbacks to one Kotlin Function1, picking one by the kind fixed
 * at construction: 0 handles a back-press callback, 1 opens a tab, and any other value deletes
 * one. The argument is cast to the type that handler expects, so passing the wrong object type for
 * the kind throws ClassCastException.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tab_browser;

import androidx.activity.OnBackPressedCallback;

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem;

import kotlin.jvm.functions.Function1;

public final class TabBrowserCallback implements Function1 {
    // Selects which of the fragment's callbacks runs
    public final int kind;
    public final TabBrowserFragment fragment;

    public TabBrowserCallback(TabBrowserFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        TabBrowserFragment tabBrowserFragment = this.fragment;
        switch (kind) {
            case 0:
                return TabBrowserFragment.navigateUp2$lambda$4$lambda$1(tabBrowserFragment, (OnBackPressedCallback) obj);
            case 1:
                return TabBrowserFragment.openTab$lambda$5(tabBrowserFragment, (TabItem) obj);
            // Every kind other than 0 or 1, such as 2 or -1, deletes the given tab.
            default:
                return TabBrowserFragment.deleteTab$lambda$6(tabBrowserFragment, (TabItem) obj);
        }
    }
}
