/*
 * Implements Kotlin's Function0 so one class can supply the view model owner, creation extras or
 * factory for DownloadedFragment. The index fixed at construction picks which static fragment
 * method invoke() calls, and that method's result is returned as is.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches the no-argument callbacks of {@link DownloadedFragment} by index.
 */
public final class DownloadedFragmentDispatcher0 implements Function0 {
    public final int index;
    public final DownloadedFragment fragment;

    public DownloadedFragmentDispatcher0(DownloadedFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        DownloadedFragment downloadedFragment = this.fragment;
        switch (i) {
            case 0:
                return DownloadedFragment.provideViewModelOwner(downloadedFragment);
            case 1:
                return DownloadedFragment.provideViewModelExtras(downloadedFragment);
            // Index 2 and any other unmatched value return the factory.
            default:
                return DownloadedFragment.provideViewModelFactory(downloadedFragment);
        }
    }
}
