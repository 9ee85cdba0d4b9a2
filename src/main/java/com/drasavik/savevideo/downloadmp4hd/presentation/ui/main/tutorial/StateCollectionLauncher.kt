/*
 * Starts collecting the fragment's view model state in the given scope. Each value goes to a
 * TutorialScreenCollector, which redraws the tab row and the pager.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial

import com.android.ntduc.extensions.launchCollect
import kotlinx.coroutines.CoroutineScope

class StateCollectionLauncher(
	private val scope: CoroutineScope,
	private val fragment: TutorialFragment
) {
    fun start() {
        scope.launchCollect(fragment.viewModel.state, TutorialScreenCollector(fragment))
    }
}
