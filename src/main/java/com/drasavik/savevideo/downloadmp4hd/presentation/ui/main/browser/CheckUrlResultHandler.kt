package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import kotlinx.coroutines.flow.update

class CheckUrlResultHandler(
    private val event: BrowserFragmentVM.Event,
    private val viewModel: BrowserFragmentVM
) : suspend (String, MediaItem) -> Unit {
    override suspend fun invoke(titlePage: String, item: MediaItem) {
        // A result whose page title differs from this event's is dropped, so a late answer for an
        // earlier page cannot add items.
        if ((event as BrowserFragmentVM.Event.CheckUrlBrowser).titlePage != titlePage) {
            return
        }

        // Results arrive on several IO threads at once: update() retries the change on a lost race.
        viewModel._listFound.update { current ->
            // Sorting happens before the filter, so the order decides which of two related items is
            // kept.
            val newList = current.toMutableList()
                .apply { add(item) }
                .sortedWith(MediaItemSortedByComparator())

            // Skip items whose id extends the id of an item already kept
            val filteredList = ArrayList<MediaItem>()
            for (newItem in newList) {
                if (filteredList.none { keptItem -> newItem.id.startsWith(keptItem.id) }) {
                    filteredList.add(newItem)
                }
            }

            filteredList
        }
    }
}
