/*
 * Reflects the current screen in the video and photo tabs: the selected tab's background is shown
 * and its label takes one color, while the other tab's background is hidden and its label takes
 * the other.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download

import android.graphics.Color
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ScreenTabCollector(private val fragment: DownloadFragment) : FlowCollector<DownloadFragmentVM.Screen> {
    override suspend fun emit(value: DownloadFragmentVM.Screen) {
        when (value) {
            DownloadFragmentVM.Screen.VideoScreen -> {
                fragment.binding.bgVideo.visible()
                fragment.binding.video.setTextColor(Color.parseColor("#1A1B1D"))
                fragment.binding.bgPhoto.gone()
                fragment.binding.photo.setTextColor(Color.parseColor("#838383"))
            }

            // Mirror of the video branch with the two tabs swapped.
            DownloadFragmentVM.Screen.PhotoScreen -> {
                fragment.binding.bgVideo.gone()
                fragment.binding.video.setTextColor(Color.parseColor("#838383"))
                fragment.binding.bgPhoto.visible()
                fragment.binding.photo.setTextColor(Color.parseColor("#1A1B1D"))
            }
        }
    }
}
