/*
 * Wires the dialog to its data: the native-ad view flow goes to a NativeAdCollector, and the view
 * model's list, select-all and selected-count flows go to their own collectors, all through
 * launchCollect in the given scope.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog

import com.android.ntduc.extensions.launchCollect
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.NativeAdCollector
import kotlinx.coroutines.CoroutineScope

class DownloadSelectedCollector(
    val scope: CoroutineScope,
    val dialog: DownloadSelectedDialog
) {
    fun collect(){
        scope.launchCollect(dialog.nativeAdView,
            NativeAdCollector(scope,1)
        )

        scope.launchCollect(
            dialog.viewModel.list, DownloadSelectedListCollector(dialog)
        )

        scope.launchCollect(
            dialog.viewModel.isSelectedAll,
            DownloadSelectedStateCollector(dialog, 0)
        )

        scope.launchCollect(
            dialog.viewModel.numberSelected,
            DownloadSelectedStateCollector(dialog, 1)
        )
    }
}
