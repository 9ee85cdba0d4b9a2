/*
 * Starts two collectors in the given scope: status values go to SetPasswordStatusCollector, and
 * each currentText value is written into the pin view, so the field mirrors the ViewModel's
 * digits.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set

import com.android.ntduc.extensions.launchCollect
import kotlinx.coroutines.CoroutineScope

class SetPasswordLaunchCollector(private val fragment: SetPasswordFragment) {
    suspend fun collect(scope: CoroutineScope){
        scope.launchCollect(
            fragment.viewModel.status,
            SetPasswordStatusCollector(fragment)
        )
        scope.launchCollect(fragment.viewModel.currentText) {
            fragment.binding.pinView.setText(it)
        }
    }
}
