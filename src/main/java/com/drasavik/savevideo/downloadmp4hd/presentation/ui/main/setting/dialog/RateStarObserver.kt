/*
 * Collects the view model's currentStar flow in this scope, passing each value to
 * RateStarCollector to redraw the dialog.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog

import com.android.ntduc.extensions.launchCollect

import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.observeRateStar(rateDialog: RateDialog) {
    launchCollect(rateDialog.viewModel.currentStar, RateStarCollector(rateDialog))
}
