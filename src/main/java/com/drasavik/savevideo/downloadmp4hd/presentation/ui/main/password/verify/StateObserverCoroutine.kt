/*
 * Starts two collections in the given scope: status values go to StatusCollector, and each
 * currentText value rebuilds the text shown in the pin view.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify

import com.android.ntduc.extensions.launchCollect
import kotlinx.coroutines.CoroutineScope

class StateObserverCoroutine(
    private val scope: CoroutineScope,
    private val fragment: VerifyPasswordFragment
) {

    fun observe() {
        scope.launchCollect(fragment.viewModel.status, StatusCollector(fragment))
        scope.launchCollect(
            flow = fragment.viewModel.currentText,
            collector = { text ->
                fragment.binding.pinView.apply {
                    // Clearing first and then appending each character makes the view show exactly
                    // the latest input, e.g. "12" after a delete from "123".
                    this.text = null
                    text.forEach {
                        append(it.toString())
                    }
                }
            }
        )
    }
}
