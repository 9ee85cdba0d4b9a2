/*
 * Exposes four no-argument DownloadFragment actions as a Kotlin Function0, chosen by the selector
 * given at construction, and returns whatever the chosen action returns.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download;

import kotlin.jvm.functions.Function0;

public final class DownloadFragmentSupplier implements Function0 {
    public final int selector;
    public final DownloadFragment fragment;

    public DownloadFragmentSupplier(DownloadFragment downloadFragment, int n) {
        this.selector = n;
        this.fragment = downloadFragment;
    }

    @Override
    public final Object invoke() {
        // Selector 0 builds the media adapter, 1 reads the private argument, 2 creates the native
        // ad flow; any other value, negative included, navigates to the password screen.
        switch (this.selector) {
            case 0: {
                return DownloadFragment.createMediaAdapter(this.fragment);
            }
            case 1: {
                return DownloadFragment.readIsPrivateArgument(this.fragment);
            }
            case 2: {
                return DownloadFragment.createNativeAdFlow(this.fragment);
            }
            default: {
                return DownloadFragment.navigatePasswordScreen(this.fragment);
            }
        }
    }
}
