/*
 * Routes values from several browser flows into the fragment's views and download view model. The
 * integer kind fixed at construction chooses the action. Each kind casts the value to the type it
 * expects, so a collector must be paired with the matching flow.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser

import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.toast.shortToast
import com.android.ntduc.extensions.visible
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import kotlinx.coroutines.flow.FlowCollector

// kind selects which browser flow this collector reacts to
class BrowserFlowCollector(private val fragment: BrowserFragment, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (value as List<*>).let {
                    fragment.binding.tabNumber.text = it.size.toString()
                }
            }

            1 -> {
                (value as String).let {
                    fragment.binding.link.setText(it)
                }
            }

            2 -> {
                (value as String).let {
                    fragment.binding.webView.loadUrl(it)
                }
            }

            3 -> {
                (value as List<*>).let {
                    fragment.downloadManagerVM.setListMediaItemFound(it as List<MediaItem>)
                }
            }

            4 -> {
                (value as List<*>).let {
                    fragment.binding.run {
                        // An empty list of available media hides the download button, and a list
                        // with one or more items shows it.
                        if (it.isEmpty()) download.gone() else download.visible()
                    }
                }
            }

            else -> {
                (value as String).let {
                    // Any kind other than 0 to 4 lands here. The emitted text itself is never
                    // displayed, only a fixed connect-to-internet message.
                    fragment.shortToast(R.string.please_connect_to_the_internet_to_use_the_feature)
                }
            }
        }
    }
}
