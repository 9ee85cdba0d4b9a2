/*
 * Adapts three unrelated two-argument callbacks to Kotlin's Function2, picking one by the selector
 * fixed at construction. Selector 0 shows the more menu for a MediaItem on a DownloadFragment, 1
 * forwards to SafeCollector_commonKt.a, and any other value forwards to FutureKt.d with a
 * CompletableDeferred.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download;

import android.view.View;

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import kotlinx.coroutines.future.FutureKt;

public final class DownloadFragmentBiHandler implements Function2 {
    public final int selector;
    public final Object target;

    public DownloadFragmentBiHandler(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each case casts target and both arguments to the types its callee expects, so a target
        // or argument of another type for the chosen selector throws ClassCastException here.
        switch (this.selector) {
            case 0:
                return DownloadFragment.showMoreMenu((DownloadFragment) this.target, (View) first, (MediaItem) second);
            case 1:
                return SafeCollector_commonKt.a((SafeCollector) this.target, (Integer) first, (CoroutineContext.Element) second);
            default:
                return FutureKt.d((CompletableDeferred) this.target, first, (Throwable) second);
        }
    }
}
