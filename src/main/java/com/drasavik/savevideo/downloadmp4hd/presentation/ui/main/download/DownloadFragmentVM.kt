package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.android.ntduc.baseui.BaseViewModel
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.DeleteMediaListUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.FlowMediaItemDownloadedUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.PrivateMediaItemUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.PublicMediaItemUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.RenameFileUC
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.adapter.MediaDownload
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class DownloadFragmentVM @Inject constructor(
    application: Application,
    flowMediaItemDownloadedUC: FlowMediaItemDownloadedUC,
    private val deleteMediaListUC: DeleteMediaListUC,
    private val publicMediaItemUC: PublicMediaItemUC,
    private val privateMediaItemUC: PrivateMediaItemUC,
    private val renameFileUC: RenameFileUC,
) : BaseViewModel(application) {
    private val _currentScreen: MutableStateFlow<Screen> = MutableStateFlow(Screen.VideoScreen)
    val currentScreen: StateFlow<Screen> = _currentScreen.asStateFlow()
    private val _isPrivate = MutableStateFlow(false)
    val isPrivate: StateFlow<Boolean> = _isPrivate.asStateFlow()

    /**
     * Recomputed whenever the downloaded list, the private flag or the screen emits. Keeps only
     * items matching the current privacy page and media kind (video on VideoScreen, everything
     * else on PhotoScreen). An empty match gives an empty list with no headers.
     */
    val listMediaDownload: Flow<List<MediaDownload>> = combine(
        flowMediaItemDownloadedUC().apply { launchIn(viewModelScope) },
        _isPrivate,
        _currentScreen,
    ) { values ->
        withContext(Dispatchers.IO) {
            // The vararg form of combine passes an array in argument order: media list, isPrivate,
            // screen.
            @Suppress("UNCHECKED_CAST")
            val mediaItems = values[0] as List<MediaItem>
            val isPrivate = values[1] as Boolean
            val screen = values[2] as Screen
            val sorted = mediaItems
                .filter { it.isPrivate == isPrivate && it.isVideo == (screen == Screen.VideoScreen) }
                .sortedWith(LastModifiedComparator())
            // Newest first, with a date header before each new day
            val result = mutableListOf<MediaDownload>()
            // Only updated when a header is emitted, so each item is compared with the day of the
            // current group's header.
            var lastTime: Long? = null
            for (item in sorted) {
                // File.lastModified returns 0 for a missing file, so such items are grouped under
                // the epoch day.
                val time = File(item.pathInternal).lastModified()
                val previous = lastTime
                // Example: items at Jan 2 10:00, Jan 2 08:00 and Jan 1 23:00 give Header(Jan 2),
                // Item, Item, Header(Jan 1), Item.
                if (previous == null || !isSameDay(previous, time)) {
                    result.add(MediaDownload.Header(time))
                    lastTime = time
                }
                result.add(MediaDownload.Item(item))
            }
            result
        }
    }

    fun onEvent(event: Event) {
        when (event) {
            is Event.ChangeScreen -> viewModelScope.launch {
                _currentScreen.emit(event.screen)
            }
            is Event.SetPrivatePage -> viewModelScope.launch {
                _isPrivate.emit(event.isPrivate)
            }
            is Event.DeleteItem -> viewModelScope.launch {
                deleteMediaListUC(listOf(event.mediaItem))
            }
            is Event.SetPrivateItem -> viewModelScope.launch {
                privateMediaItemUC(event.mediaItem)
            }
            is Event.SetPublicItem -> viewModelScope.launch {
                publicMediaItemUC(event.mediaItem)
            }
            is Event.RenameItem -> viewModelScope.launch {
                renameFileUC(event.mediaItem, event.name)
            }
        }
    }


    sealed interface Event {
        data class ChangeScreen(val screen: Screen) : Event
        data class SetPrivatePage(val isPrivate: Boolean) : Event
        data class DeleteItem(val mediaItem: MediaItem) : Event
        data class SetPrivateItem(val mediaItem: MediaItem) : Event
        data class SetPublicItem(val mediaItem: MediaItem) : Event
        data class RenameItem(val mediaItem: MediaItem, val name: String) : Event
    }

    sealed class Screen {
        data object PhotoScreen : Screen()
        data object VideoScreen : Screen()
    }

    /**
     * Calendar.getInstance uses the default time zone, so day boundaries follow local time, not
     * UTC.
     */
    private fun isSameDay(time1: Long, time2: Long): Boolean {
        val calendar1 = Calendar.getInstance().apply {
            timeInMillis = time1
        }
        val calendar2 = Calendar.getInstance().apply {
            timeInMillis = time2
        }
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
    }

}
