/*
 * Exposes three BrowserFragment actions as a no-argument Kotlin function selected by kind. Kind 0
 * returns getDefaultIdTabBrowser's result, 1 runs startDownloadWithPermission, and any other value
 * shows the connection toast. Each invoke runs the call again.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser;

import kotlin.jvm.functions.Function0;

public final class BrowserValueSupplier implements Function0 {
    public final int kind;
    public final BrowserFragment fragment;

    public BrowserValueSupplier(BrowserFragment browserFragment, int kind) {
        this.kind = kind;
        this.fragment = browserFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrowserFragment.getDefaultIdTabBrowser(this.fragment);
            case 1:
                return BrowserFragment.startDownloadWithPermission(this.fragment);
            default:
                return BrowserFragment.showConnectionToast(this.fragment);
        }
    }
}
