/*
 * Starts one collector in the given scope for each of four fragment and view-model flows: the
 * native ad slot, the media list, the private-folder flag and the selected tab. The layer number
 * given to each DownloadStateCollector tells it how to read that flow's values.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download

import com.android.ntduc.extensions.launchCollect
import kotlinx.coroutines.CoroutineScope

class DownloadFragmentObserver(
    private val scope: CoroutineScope,
    private val fragment: DownloadFragment,
) {
    fun observe() {
        scope.launchCollect(fragment.nativeAdView,NativeAdCollector(scope, 0))
        scope.launchCollect(fragment.viewModel.listMediaDownload, DownloadStateCollector(fragment, 0))
        scope.launchCollect(fragment.viewModel.isPrivate, DownloadStateCollector(fragment,1))
        scope.launchCollect(fragment.viewModel.currentScreen, ScreenTabCollector(fragment))
    }
}
