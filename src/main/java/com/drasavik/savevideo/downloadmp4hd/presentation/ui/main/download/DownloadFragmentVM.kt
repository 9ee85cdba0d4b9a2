/*
 * Holds the downloads screen state and turns user events into use-case calls. The selected tab and
 * the private-page flag are combined with the downloaded-items flow into listMediaDownload. That
 * list is rebuilt on the IO dispatcher whenever any of the three changes. onEvent either updates
 * one of the two state flows, which re-runs the mapping, or launches a delete, make-private,
 * make-public or rename use case.
 */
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
    val deleteMediaListUC: DeleteMediaListUC,
    val publicMediaItemUC: PublicMediaItemUC,
    val privateMediaItemUC: PrivateMediaItemUC,
    val renameFileUC: RenameFileUC,
) : BaseViewModel(application) {
    /**
     * StateFlow ignores an emit equal to its current value, so choosing the tab already shown does
     * not rebuild the list.
     */
    val _currentScreen: MutableStateFlow<Screen> = MutableStateFlow(Screen.VideoScreen)
    val currentScreen: StateFlow<Screen> = _currentScreen.asStateFlow()
    val _isPrivate = MutableStateFlow(false)
    val isPrivate: StateFlow<Boolean> = _isPrivate.asStateFlow()

    /**
     * combine waits until every source has emitted once, and both state flows start with a value,
     * so the first list waits on the downloaded-items flow. The apply also starts a separate
     * collection of that flow in viewModelScope while still passing the flow itself to combine.
     */
    val listMediaDownload: Flow<List<MediaDownload>> = combine(
        flowMediaItemDownloadedUC().apply { launchIn(viewModelScope) },
        _isPrivate,
        _currentScreen,
    ) { values ->
        withContext(Dispatchers.IO) {
            // values holds the latest item list, private flag and screen in argument order; the
            // mapper also receives this coroutine scope and the view model.
            MediaDownloadMapper(this, values, this@DownloadFragmentVM).map()
        }
    }

    /**
     * Each event runs in its own viewModelScope coroutine, so this returns before the use case
     * finishes, and the work is cancelled if the view model is cleared.
     */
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
     * Compares calendar year, month and day in the default time zone, so 23:59 and 00:01 of the
     * next day give false although they are two minutes apart.
     */
    fun isSameDay(time1: Long, time2: Long): Boolean {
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
