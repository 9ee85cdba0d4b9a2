/*
 * Adapts ProgressFragment's progress-adapter callbacks to Kotlin's one-argument function type. The
 * id given at construction chooses one of three static handlers, and the argument is cast to
 * MediaProgress.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.progress;

import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.progress.adapter.MediaProgress;

import kotlin.jvm.functions.Function1;

public final class ProgressFragmentFunction implements Function1 {
    public final int id;
    public final ProgressFragment fragment;

    public ProgressFragmentFunction(ProgressFragment progressFragment, int id) {
        this.id = id;
        this.fragment = progressFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 calls lambda$8, id 1 calls lambda$7, and any other id calls lambda$6. The handler's
        // return value is passed back unchanged. An argument that is not a MediaProgress throws
        // ClassCastException at the cast.
        switch (this.id) {
            case 0:
                return ProgressFragment.progressAdapter$lambda$8(this.fragment, (MediaProgress) obj);
            case 1:
                return ProgressFragment.progressAdapter$lambda$7(this.fragment, (MediaProgress) obj);
            default:
                return ProgressFragment.progressAdapter$lambda$6(this.fragment, (MediaProgress) obj);
        }
    }
}
