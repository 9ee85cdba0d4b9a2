/*
 * Connects the view model's flows to the fragment: status changes go to PasswordStatusCollector,
 * and each currentText value is written into the pin view.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change

import com.android.ntduc.extensions.launchCollect
import kotlinx.coroutines.CoroutineScope

class PasswordObserveCoroutine(
    private val scope: CoroutineScope,
    private val fragment: ChangePasswordFragment
) {

    fun observe() {
        fragment.viewModel.apply {
            scope.launchCollect(status, PasswordStatusCollector(fragment))
            scope.launchCollect(currentText) {
                fragment.binding.pinView.setText(it)
            }
        }
    }
}
