/*
 * Rebuilds the viewer's pager from the view model's listData. For each non-empty list it receives,
 * it shows or hides the page counter and swaps in a new FragmentAdapter with one video or photo
 * page per item. It then returns to the page that was showing. Empty lists change nothing, so the
 * previous pages stay.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer

import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.launchCollect
import com.android.ntduc.extensions.visible
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.adapter.FragmentAdapter
import kotlinx.coroutines.CoroutineScope

class ViewerCollectLambda(private val fragment: ViewerFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launchCollect(fragment.viewModel.listData) { list ->
            if (list.isNotEmpty()) {
                // A single item has nothing to count between, so the page counter is hidden.
                if (list.size == 1) {
                    fragment.binding.numberPager.gone()
                } else {
                    fragment.binding.numberPager.visible()
                }
                fragment.binding.vp.apply {
                    // The index is read before the adapter is replaced so the same page can be
                    // restored afterwards.
                    val currentItem = currentItem
                    this.adapter =
                        FragmentAdapter(
                            fm = fragment.childFragmentManager,
                            lifecycle = fragment.lifecycle,
                            listFragment = list.map {
                                if (it.isVideo) {
                                    ItemVideoViewerFragment.newInstance(it)
                                } else {
                                    ItemPhotoViewerFragment.newInstance(it)
                                }
                            },
                        )
                    setCurrentItem(currentItem, false)
                }
                // This runs last, after the new adapter and position are in place.
                fragment.updateNumberPager()
            }
        }
    }
}
