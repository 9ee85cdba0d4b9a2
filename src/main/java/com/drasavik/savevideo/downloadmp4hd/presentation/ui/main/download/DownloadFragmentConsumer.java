/*
 * Wraps two one-argument DownloadFragment callbacks as a Kotlin Function1, with the selector fixed
 * at construction deciding which one runs.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download;

import android.widget.FrameLayout;

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem;

import kotlin.jvm.functions.Function1;

public final class DownloadFragmentConsumer implements Function1 {
    public final int selector;
    public final DownloadFragment fragment;

    public DownloadFragmentConsumer(DownloadFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Object result;
        // Selector 0 publishes a native ad view into the given FrameLayout; any other value treats
        // the argument as a MediaItem and opens it through openMediaWithAd.
        switch (this.selector) {
            default: {
                result = DownloadFragment.openMediaWithAd((MediaItem)object, this.fragment);
                break;
            }
            // Case 0 comes last, so it ends the switch without a break.
            case 0: {
                result = DownloadFragment.publishNativeAdView(this.fragment, (FrameLayout)object);
            }
        }
        return result;
    }
}
