/*
 * Turns settings-screen events into use-case calls. When onEvent receives SyncToGallery, it starts
 * the gallery sync use case in a coroutine.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.SyncToGalleryUC
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SettingFragmentVM @Inject constructor(
    private val syncToGalleryUC: SyncToGalleryUC
) : ViewModel() {
    sealed interface Event {
        data object SyncToGallery : Event
    }

    fun onEvent(event: Event) {
        when (event) {
            Event.SyncToGallery -> {
                // Because the coroutine runs in viewModelScope, the sync is cancelled when the
                // ViewModel is cleared.
                viewModelScope.launch {
                    syncToGalleryUC.invoke()
                }
            }
        }
    }
}
