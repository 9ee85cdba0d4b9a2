/*
 * Holds the media items a viewer shows and carries out the user's actions on them. The screen
 * sends an Event to onEvent. SetData replaces the list in _listData, while delete, public, private
 * and rename pass the item to their use case. listData joins _listData with the downloaded-items
 * flow, so the screen sees the current stored version of each item.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.DeleteMediaListUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.FlowMediaItemDownloadedUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.PrivateMediaItemUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.PublicMediaItemUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.RenameFileUC
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ViewerFragmentVM @Inject constructor(
    flowMediaItemDownloadedUC: FlowMediaItemDownloadedUC,
    val deleteMediaListUC: DeleteMediaListUC,
    val publicMediaItemUC: PublicMediaItemUC,
    val privateMediaItemUC: PrivateMediaItemUC,
    val renameFileUC: RenameFileUC,
) : ViewModel() {

    sealed interface Event {
        data class SetData(val list: List<MediaItem>) : Event
        data class DeleteItem(val mediaItem: MediaItem) : Event
        data class SetPublicItem(val mediaItem: MediaItem) : Event
        data class SetPrivateItem(val mediaItem: MediaItem) : Event
        data class RenameItem(val mediaItem: MediaItem, val name: String) : Event
    }

    /**
     * Every event runs in its own coroutine in viewModelScope, so two events sent back to back may
     * finish in either order.
     */
    fun onEvent(event: Event) {
        when (event) {
            is Event.SetData -> {
                viewModelScope.launch { setDataAction(event) }
            }

            is Event.DeleteItem -> {
                viewModelScope.launch { deleteItemAction(event) }
            }

            is Event.SetPublicItem -> {
                viewModelScope.launch { setPublicItemAction(event) }
            }

            is Event.SetPrivateItem -> {
                viewModelScope.launch { setPrivateItemAction(event) }
            }

            is Event.RenameItem -> {
                viewModelScope.launch { renameItemAction(event) }
            }
        }
    }

    private suspend fun setDataAction(event: Event.SetData) {
        // The StateFlow keeps only the latest list, and a list equal to the current one causes no
        // new emission.
        _listData.emit(event.list)
    }

    private suspend fun deleteItemAction(event: Event.DeleteItem) {
        // The use case takes a list, so the single item is wrapped in a one-element list.
        deleteMediaListUC(listOf(event.mediaItem))
    }

    private suspend fun setPublicItemAction(event: Event.SetPublicItem) {
        publicMediaItemUC(event.mediaItem)
    }

    private suspend fun setPrivateItemAction(event: Event.SetPrivateItem) {
        privateMediaItemUC(event.mediaItem)
    }

    private suspend fun renameItemAction(event: Event.RenameItem) {
        renameFileUC(event.mediaItem, event.name)
    }

    /**
     * It starts empty, so listData maps to an empty list until SetData arrives.
     */
    val _listData: MutableStateFlow<List<MediaItem>> = MutableStateFlow(arrayListOf())

    // Items of _listData in their order, replaced by the downloaded item with the same url; missing ones are dropped
    val listData: StateFlow<List<MediaItem>> =
        combine(flowMediaItemDownloadedUC().apply { launchIn(viewModelScope) }, _listData) { list, listView ->
            withContext(Dispatchers.IO) {
                // Example: _listData [a, b, c] with downloaded [c2, a2], where a2 and c2 share the
                // urls of a and c, gives [a2, c2]. If two downloaded items share a url, the first
                // one wins. The matching runs on Dispatchers.IO.
                listView.mapNotNull { item ->
                    list.firstOrNull { it.url == item.url }
                }
            }
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                listOf(),
            )
}
