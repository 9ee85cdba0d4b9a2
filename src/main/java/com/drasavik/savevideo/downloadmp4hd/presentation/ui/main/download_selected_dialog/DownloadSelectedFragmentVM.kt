package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.android.ntduc.baseui.BaseViewModel
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadSelectedFragmentVM @Inject constructor(
    application: Application
) : BaseViewModel(application) {

    /**
     * Plain class with identity equality; state changes always create new instances instead of
     * mutating.
     */
    class InsotagoramMediaSelect(
        val mediaItem: MediaItem?,
        val isSelected: Boolean = false
    )

    private val _list: MutableStateFlow<List<InsotagoramMediaSelect>> = MutableStateFlow(emptyList())
    val list: StateFlow<List<InsotagoramMediaSelect>> = _list.asStateFlow()

    private val _listDownload: MutableStateFlow<List<MediaItem>> = MutableStateFlow(emptyList())
    val listDownload: StateFlow<List<MediaItem>> = _listDownload.asStateFlow()

    private val _isSelectedAll: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSelectedAll = _isSelectedAll.asStateFlow()

    private val _numberSelected: MutableStateFlow<Int> = MutableStateFlow(0)
    val numberSelected = _numberSelected.asStateFlow()

    // Position of the native ad slot, if ads are enabled and the list is long enough
    fun getIndexAds(size: Int): Int? {
        /**
         * The slot is inserted at index 3, and size >= 3 keeps that index within 0..size, where
         * add is valid. For example, 5 items become a list of 6 with the ad at index 3.
         */
        return if (size >= 3 && AdsUtils.getFlagAds(context)[3] == 1) {
            3
        } else {
            null
        }
    }

    fun onEvent(event: Event) {
        when (event) {

            is Event.SetData -> {
                // viewModelScope runs on the main thread and these blocks never suspend, so each
                // update of the flows completes before another event runs.
                viewModelScope.launch {
                    val sortedList = event.list.map { InsotagoramMediaSelect(it) }.toMutableList()
                    getIndexAds(sortedList.size)?.let { sortedList.add(it, InsotagoramMediaSelect(null)) }
                    _list.value = sortedList
                    // After SetData and ClickAll, listDownload holds every media item whatever its
                    // selection; only ClickItem narrows it to selected entries.
                    _listDownload.value = sortedList.mapNotNull { it.mediaItem }
                    val selectedCount = _list.value.count { it.mediaItem != null && it.isSelected }
                    val totalCount = _list.value.count { it.mediaItem != null }
                    // selectedCount > 0 keeps an empty list from reading as all selected.
                    _isSelectedAll.value = selectedCount == totalCount && selectedCount > 0
                    _numberSelected.value = selectedCount
                }
            }

            is Event.ClickAll -> {
                viewModelScope.launch {
                    val l = _list.value.mapTo(mutableListOf()) {
                        // Every entry, the ad slot included, gets the opposite of the current
                        // all-selected state.
                        InsotagoramMediaSelect(
                            it.mediaItem, _isSelectedAll.value == false
                        )
                    }
                    _list.value = l
                    _isSelectedAll.value = _isSelectedAll.value == false
                    _listDownload.value = l.mapNotNull { it.mediaItem }
                    val selectedCount = _list.value.count { it.mediaItem != null && it.isSelected }
                    val totalCount = _list.value.count { it.mediaItem != null }
                    // Recomputed from the counts, so with no media items it ends false even after
                    // the toggle above.
                    _isSelectedAll.value = selectedCount == totalCount && selectedCount > 0
                    _numberSelected.value = selectedCount
                }
            }

            is Event.ClickItem -> {
                viewModelScope.launch {
                    _list.value.find { it.mediaItem?.id == event.item.mediaItem?.id }?.let {
                        // Selecting is always allowed, but unselecting only while more than one
                        // entry is selected, so the last selection cannot be cleared.
                        if (_list.value.filter { mediaItem -> mediaItem.isSelected }.size > 1 || it.isSelected == false) {
                            val index = _list.value.indexOfFirst { i -> i.mediaItem?.id == it.mediaItem?.id }
                            if (index >= 0) {
                                _list.value.get(index).let { item ->
                                    _list.value = _list.value.toMutableList().apply {
                                        set(index, InsotagoramMediaSelect(
                                                item.mediaItem, item.isSelected == false
                                            )
                                        )
                                    }
                                    _listDownload.value = _list.value.filter { mediaItem ->
                                            mediaItem.isSelected }.mapNotNull { mediaItem -> mediaItem.mediaItem }
                                    val selectedCount = _list.value.count { select -> select.mediaItem != null && select.isSelected }
                                    val totalCount = _list.value.count { select -> select.mediaItem != null }
                                    _isSelectedAll.value = selectedCount == totalCount && selectedCount > 0
                                    _numberSelected.value = selectedCount
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    sealed interface Event {
        data class SetData(val list: List<MediaItem>) : Event
        data class ClickItem(val item: InsotagoramMediaSelect) : Event
        data object ClickAll : Event
    }
}
