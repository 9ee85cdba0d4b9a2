/*
 * Exposes a flow of downloaded media items narrowed to a selection that the screen sets through
 * onEvent. The use case's flow of downloaded items is combined with a state flow holding that
 * selection. Each emission from either source recomputes the match on the IO dispatcher. Until a
 * SetData event arrives the selection is empty, so listData emits an empty list.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.FlowMediaItemDownloadedUC
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class DownloadedFragmentVM @Inject constructor(
    flowMediaItemDownloadedUC: FlowMediaItemDownloadedUC,
) : ViewModel() {
    private val _listData = MutableStateFlow<List<MediaItem>>(mutableListOf())
    val listData: Flow<List<MediaItem>> = combine(
        flowMediaItemDownloadedUC().also { it.launchIn(viewModelScope) },
        _listData
    ) { lists ->
        withContext(Dispatchers.IO){
            // keep, in the order of the selected list, the first downloaded item with the same url
            val list = mutableListOf<MediaItem>()
            // Example: a selection [a, c] against downloaded [c1, a1, a2], matched by url, gives
            // [a1, c1]; a selected url with no downloaded match is dropped.
            for (i in lists[1]) {
                lists[0].firstOrNull { it.url == i.url }?.let { list.add(it) }
            }
            list
        }
    }


    fun onEvent(event: Event) {
        when(event) {
            is Event.SetData -> viewModelScope.launch { _listData.value = event.list }
        }
    }

    sealed interface Event {
        data class SetData(val list: List<MediaItem>) : Event
    }
}
