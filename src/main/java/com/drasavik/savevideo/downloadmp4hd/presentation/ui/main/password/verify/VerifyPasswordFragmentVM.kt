/*
 * Holds the passcode entry state for the verify screen and runs the media use cases. Digit, delete
 * and clear events edit enteredPassword and publish it through currentText, while status reports
 * None, Error or Done. The fragment's collectors react to both flows. The stored passcode is read
 * once, when the view model is created.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.DeleteMediaListUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.PublicMediaItemUC
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VerifyPasswordFragmentVM @Inject constructor(
    val deleteMediaListUC: DeleteMediaListUC,
    val publicMediaItemUC: PublicMediaItemUC,
) : ViewModel() {

    private val storedPassword = SettingApp.passwordLock
    /**
     * Edits happen on this plain string, and every change is then mirrored into _currentText for
     * the UI.
     */
    private var enteredPassword = ""
    private val _currentText = MutableStateFlow("")
    val currentText: StateFlow<String> = _currentText.asStateFlow()
    private val _status = MutableStateFlow<Status>(Status.None)
    val status: StateFlow<Status> = _status.asStateFlow()

    fun onEvent(event: Event) {
        when (event) {
            // Digits are appended to the input and compared with the stored passcode;
            // a wrong input of four or more digits is reported and cleared.
            is Event.ClickNumber -> viewModelScope.launch {
                // Resetting to None clears a shown Error message. It also lets a later Error be
                // emitted again, since a StateFlow skips a value equal to its current one.
                _status.value = Status.None
                enteredPassword += event.value
                _currentText.value = enteredPassword
                if (storedPassword == enteredPassword) {
                    SettingApp.setPasswordLock(enteredPassword)
                    _status.value = Status.Done
                    return@launch
                }
                if (enteredPassword.length >= 4) {
                    _status.value = Status.Error
                    enteredPassword = ""
                    _currentText.value = enteredPassword
                    return@launch
                }
            }
            is Event.ClickDelete -> viewModelScope.launch {
                // Delete on empty input is a no-op and publishes nothing.
                if (enteredPassword.isEmpty()) return@launch
                enteredPassword = enteredPassword.dropLast(1)
                _currentText.value = enteredPassword
            }
            is Event.ClickClear -> viewModelScope.launch {
                enteredPassword = ""
                _currentText.value = enteredPassword
            }
            is Event.SetPublicItem -> viewModelScope.launch {
                // Use case calls run in viewModelScope, so they are cancelled if the view model is
                // cleared.
                publicMediaItemUC.invoke(event.mediaItem)
            }
            is Event.Delete -> viewModelScope.launch {
                deleteMediaListUC.invoke(event.list)
            }
        }
    }

    sealed interface Event {
        data class Delete(val list: List<MediaItem>) : Event
        data class SetPublicItem(val mediaItem: MediaItem) : Event
        /**
         * value is joined onto the input by string concatenation, so a multi-digit Int would add
         * several characters at once.
         */
        data class ClickNumber(val value: Int) : Event
        data object ClickDelete : Event
        data object ClickClear : Event
    }

    /**
     * These are states rather than one-shot events: collectors always see the latest one, and that
     * includes a Done that has already been handled.
     */
    sealed class Status() {
        data object None : Status()
        data object Error : Status()
        data object Done : Status()
    }
}
