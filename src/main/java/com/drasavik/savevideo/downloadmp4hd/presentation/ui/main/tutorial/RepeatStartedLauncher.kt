/*
 * Runs the tutorial state collection inside fragment.repeatStarted and hands the block's
 * CoroutineScope to StateCollectionLauncher.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial

import com.android.ntduc.extensions.repeatStarted

class RepeatStartedLauncher(private val fragment: TutorialFragment) {
    fun start() {
        fragment.repeatStarted {
            StateCollectionLauncher(this, fragment).start()
        }
    }
}
