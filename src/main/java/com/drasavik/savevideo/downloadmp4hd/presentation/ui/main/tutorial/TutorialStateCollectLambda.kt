package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial

import com.android.ntduc.extensions.launchCollect
import kotlinx.coroutines.CoroutineScope

/** Collects the dialog's state in the given scope and renders it. */
class TutorialStateCollectLambda(
    private val dialog: TutorialDialog,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call builds a fresh renderer for the same dialog and collects the view model state into
     * it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launchCollect(
            flow = dialog.viewModel.state,
            collector = TutorialStateRenderer(dialog)
        )
    }
}
