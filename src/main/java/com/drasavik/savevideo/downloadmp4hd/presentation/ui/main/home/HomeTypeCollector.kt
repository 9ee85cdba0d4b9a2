/*
 * Restyles the home screen's two tabs whenever HomeType changes. The selected tab shows its
 * background and the active text color, and the other tab hides its background and takes the
 * inactive color. Recommend shows the recommendation layout, the paste-link hint and the download
 * button. Browser shows recent tabs and the search hint, and hides the download button.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

import android.graphics.Color
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.visible
import com.drasavik.savevideo.downloadmp4hd.R
import kotlinx.coroutines.flow.FlowCollector

class HomeTypeCollector(
    val fragment: HomeFragment,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value that is not a HomeType throws here.
        value as HomeType
        fragment.binding.run {
            // The two branches mirror each other, so any view changed in one branch must also be
            // set in the other. Otherwise the view keeps its stale state after a switch.
            when (value) {
                HomeType.Recommend -> {
                    bgRecommend.visible()
                    recommend.setTextColor(Color.parseColor("#1A1B1D"))
                    bgBrowser.gone()
                    browser.setTextColor(Color.parseColor("#838383"))
                    layoutRecommend.visible()
                    layoutRecentTabs.gone()
                    link.hint = fragment.getString(R.string.paste_link_here)
                    download.visible()
                }
                HomeType.Browser -> {
                    bgRecommend.gone()
                    recommend.setTextColor(Color.parseColor("#838383"))
                    bgBrowser.visible()
                    browser.setTextColor(Color.parseColor("#1A1B1D"))
                    layoutRecommend.gone()
                    layoutRecentTabs.visible()
                    link.hint = fragment.getString(R.string.search_or_type_url)
                    download.gone()
                }
            }
        }
    }
}
