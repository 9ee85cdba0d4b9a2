/*
 * Holds the state of a two-step four-digit passcode setup: digits go into password1, then into
 * password2 for confirmation, and a match is saved through SettingApp.setPasswordLock. The UI
 * sends Event objects to onEvent and observes currentText, the digits of the active step, and
 * status, which shows the running step and whether confirmation failed or finished. Clearing and
 * moving an item to private are handed to helper actions that receive this ViewModel.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.PrivateMediaItemUC
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SetPasswordFragmentVM @Inject constructor(
   internal val privateMediaItemUC: PrivateMediaItemUC
): ViewModel() {
    /**
     * password1 is the first entry and password2 the confirmation; status decides which one a
     * digit or delete applies to.
     */
    internal var password1 = ""
    internal var password2 = ""

    internal val _currentText = MutableStateFlow("")
    val currentText: StateFlow<String> = _currentText.asStateFlow()

    internal val _status = MutableStateFlow<Status>(Status.None)
    val status: StateFlow<Status> = _status.asStateFlow()

    /**
     * Each event runs in its own coroutine in viewModelScope, so pending work is cancelled when
     * the ViewModel is cleared.
     */
    fun onEvent(event: Event) { viewModelScope.launch {
        when (event) {
            is Event.ClickNumber -> {
                when (_status.value) {
                    Status.None -> {
                        password1 += event.value
                        _currentText.value = password1
                        // The fourth digit ends the first step: status moves to Verify.None and
                        // the shown text is emptied for the confirmation.
                        if (password1.length == 4) {
                            _status.value = Status.Verify.None
                            password2 = ""
                            _currentText.value = password2
                        }
                    }

                    is Status.Verify -> {
                        // Resetting here hides a shown mismatch message as soon as typing resumes.
                        _status.value = Status.Verify.None
                        password2 += event.value
                        _currentText.value = password2
                        // Partial entries never match a four-digit password1; e.g. with password1
                        // 1234, password2 12 falls through, 1234 saves, and 1243 gives Error and
                        // empties the confirmation.
                        if (password1 == password2) {
                            SettingApp.setPasswordLock(password2)
                            _status.value = Status.Verify.Done
                        } else if(password2.length >= 4) {
                            _status.value = Status.Verify.Error
                            password2 = ""
                            _currentText.value = password2
                        }
                    }
                }
            }

            Event.ClickDelete -> {
                when(_status.value) {
                    Status.None -> {
                        // Deleting from an empty entry ends this coroutine with nothing changed.
                        if(password1.isEmpty()) return@launch
                        password1 = password1.dropLast(1)
                        _currentText.value = password1
                    }

                    is Status.Verify -> {
                        if(password2.isEmpty()) return@launch
                        password2 = password2.dropLast(1)
                        _currentText.value = password2
                    }
                }
            }

            Event.ClickClear -> {
                ClearPasswordTextAction(this@SetPasswordFragmentVM).invoke()
            }

            is Event.SetPrivateItem -> {
                SetPrivateItemAction(this@SetPasswordFragmentVM, event).invoke()
            }
        }
    } }
    sealed interface Event {
        data class ClickNumber(val value: Int) : Event
        data object ClickDelete : Event
        data object ClickClear : Event
        data class SetPrivateItem(val mediaItem: MediaItem): Event
    }

    sealed class Status {
        data object None : Status()
        sealed class Verify : Status() {
            data object None : Verify()
            data object Error : Verify()
            data object Done : Verify()
        }
    }
}
