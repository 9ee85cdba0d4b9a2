/*
 * Drives a two-step numeric passcode change. Digits build a first entry, and after four digits the
 * status moves to a confirmation step where a second entry must match. Each onEvent call launches
 * a coroutine in viewModelScope that edits the entry for the current status and mirrors it into
 * currentText. The status flow tells the screen which step, error or completion to show.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordFragmentVM @Inject constructor() : ViewModel() {

    sealed interface Event {
        data class ClickNumber(val value: Int) : Event
        data object ClickDelete : Event
        data object ClickClear : Event
    }

    /**
     * None is the first-entry step, and every Verify subtype is the confirmation step, so branches
     * that check only `is Status.Verify` treat Verify.None, Error and Done alike.
     */
    sealed class Status {
        data object None : Status()
        sealed class Verify : Status() {
            data object None : Verify()
            data object Error : Verify()
            data object Done : Verify()
        }
    }

    private val _currentText: MutableStateFlow<String> = MutableStateFlow("")
    val currentText = _currentText.asStateFlow()
    /**
     * password1 holds the first entry and password2 the confirmation, and currentText shows
     * whichever one the current status edits.
     */
    private var password1 = ""
    private var password2 = ""

    private val _status: MutableStateFlow<Status> = MutableStateFlow(Status.None)
    val status = _status.asStateFlow()

    fun onEvent(event: Event) {
        when (event) {
            // On an empty entry nothing changes, so currentText is not emitted again.
            Event.ClickDelete -> viewModelScope.launch {
                when (_status.value) {
                    is Status.Verify -> {
                        if (password2.isNotEmpty()) {
                            password2 = password2.dropLast(1)
                            _currentText.value = password2
                        }
                    }
                    Status.None -> {
                        if (password1.isNotEmpty()) {
                            password1 = password1.dropLast(1)
                            _currentText.value = password1
                        }
                    }
                }
            }
            // Only the active entry is emptied: once in the confirmation step, the first entry is
            // kept and cannot be edited again.
            Event.ClickClear -> viewModelScope.launch {
                when (_status.value) {
                    is Status.Verify -> {
                        password2 = ""
                        _currentText.value = password2
                    }
                    Status.None -> {
                        password1 = ""
                        _currentText.value = password1
                    }
                }
            }
            is Event.ClickNumber -> viewModelScope.launch {
                when (_status.value) {
                    is Status.Verify -> {
                        // A new digit first resets a shown Error to Verify.None, so the mismatch
                        // message clears once typing restarts.
                        _status.value = Status.Verify.None
                        password2 += event.value
                        _currentText.value = password2
                        // Because password1 is four long, a match can only happen at four
                        // characters. For example, with a first entry of 1234, typing 1, 2, 3, 4
                        // saves "1234" and sets Done.
                        if (password1 == password2) {
                            SettingApp.setPasswordLock(password2)
                            _status.value = Status.Verify.Done
                        } else if (password2.length >= 4) {
                            _status.value = Status.Verify.Error
                            password2 = ""
                            _currentText.value = password2
                        }
                    }
                    Status.None -> {
                        password1 += event.value
                        _currentText.value = password1
                        // Four digits entered: switch to the confirmation step
                        if (password1.length == 4) {
                            _status.value = Status.Verify.None
                            password2 = ""
                            _currentText.value = password2
                        }
                    }
                }
            }
        }
    }
}
