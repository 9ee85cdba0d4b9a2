/*
 * Holds the selection dialog's state as state flows: the rows, a download list, whether all rows
 * are selected and how many are. onEvent turns each user event into a coroutine that runs a lambda
 * object, which reads and writes these flows through the internal mutable fields.
 */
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
     * A null mediaItem marks an ad slot; as a plain class, two rows with equal values still
     * compare unequal.
     */
    class InsotagoramMediaSelect(
        val mediaItem: MediaItem?,
        val isSelected: Boolean = false
    )

    internal val _list: MutableStateFlow<List<InsotagoramMediaSelect>> = MutableStateFlow(emptyList())
    val list: StateFlow<List<InsotagoramMediaSelect>> = _list.asStateFlow()

    internal val _listDownload: MutableStateFlow<List<MediaItem>> = MutableStateFlow(emptyList())
    val listDownload: StateFlow<List<MediaItem>> = _listDownload.asStateFlow()

    internal val _isSelectedAll: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSelectedAll = _isSelectedAll.asStateFlow()

    internal val _numberSelected: MutableStateFlow<Int> = MutableStateFlow(0)
    val numberSelected = _numberSelected.asStateFlow()

    // Position of the native ad slot, if ads are enabled and the list is long enough
    fun getIndexAds(size: Int): Int? {
        /**
         * For example, size 5 with flag 1 gives 3, while size 2 gives null whatever the flag.
         */
        return if (size >= 3 && AdsUtils.getFlagAds(context)[3] == 1) {
            3
        } else {
            null
        }
    }

    /**
     * Each event gets its own coroutine in viewModelScope, which is cancelled when the view model
     * is cleared.
     */
    fun onEvent(event: Event) {
        when (event) {

            is Event.SetData -> viewModelScope.launch { SetDataLambda(event, this@DownloadSelectedFragmentVM)() }

            is Event.ClickAll -> viewModelScope.launch { RefreshSelectionLambda(this@DownloadSelectedFragmentVM)() }

            is Event.ClickItem -> viewModelScope.launch { ToggleItemLambda(event, this@DownloadSelectedFragmentVM)() }
        }
    }

    sealed interface Event {
        data class SetData(val list: List<MediaItem>) : Event
        data class ClickItem(val item: InsotagoramMediaSelect) : Event
        /**
         * An object, since select-all carries no data.
         */
        data object ClickAll : Event
    }
}
