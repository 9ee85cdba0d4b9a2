/*
 * Updates the download screen from one of two flows, chosen by layer: layer 0 reads the media list
 * and any other layer reads the private flag.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download

import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.visible
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.adapter.MediaDownload
import kotlinx.coroutines.flow.FlowCollector

class DownloadStateCollector(private val fragment: DownloadFragment, private val layer: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(layer) {
            0 ->{
                // Unchecked cast: the flow bound to layer 0 must emit a List<MediaDownload>.
                val mediaDownloadList = value as List<MediaDownload>
                fragment.mediaDownloadAdapter.update(mediaDownloadList)
                // An empty list shows the empty-state view and a non-empty list hides it, so the
                // screen is never left blank without explanation.
                if (mediaDownloadList.isEmpty()) {
                    fragment.binding.empty.visible()
                } else {
                    fragment.binding.empty.gone()
                }
            }
            else ->{
                value as Boolean
                // Private mode shows the back button, hides the private-folder entry and sets the
                // private-folder title; leaving it reverses all three.
                if (value) {
                    fragment.binding.back.visible()
                    fragment.binding.folderPrivate.gone()
                    fragment.binding.title.text = fragment.getString(R.string.private_folder)
                } else {
                    fragment.binding.back.gone()
                    fragment.binding.folderPrivate.visible()
                    fragment.binding.title.text = fragment.getString(R.string.app_name)
                }
            }
        }

    }
}
