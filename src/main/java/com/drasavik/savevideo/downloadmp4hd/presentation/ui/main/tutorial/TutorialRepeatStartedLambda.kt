package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial

import com.android.ntduc.extensions.repeatStarted
import kotlinx.coroutines.CoroutineScope

/** Restarts the state collection each time the dialog reaches STARTED. */
class TutorialRepeatStartedLambda(
    private val dialog: TutorialDialog,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, because repeatStarted is called on the dialog itself.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.repeatStarted(TutorialStateCollectLambda(dialog))
    }
}
