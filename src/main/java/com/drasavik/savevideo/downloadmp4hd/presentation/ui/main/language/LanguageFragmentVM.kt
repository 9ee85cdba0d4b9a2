/*
 * Holds the language list and the chosen language as state flows for the language screen. On first
 * open nothing is preselected. Otherwise the current locale's language is marked. A SelectLanguage
 * event through onEvent sets the chosen language and rebuilds the list so only that entry is
 * marked.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.android.ntduc.baseui.BaseViewModel
import com.android.ntduc.extensions.language.LocaleManager
import com.android.ntduc.extensions.language.model.Language
import com.drasavik.savevideo.downloadmp4hd.presentation.App
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LanguageFragmentVM @Inject constructor(
    application: Application
) :
    BaseViewModel(application) {
    private val _languages = MutableStateFlow(
        Language.ALL.map {
            // Example: when it is not the first open and the current language is English, the
            // English entry gets true and every other entry gets false.
            LanguageSelect(it, if (App.isFirstOpen) false else it == LocaleManager.getCurrentLanguage())
        }
    )
    val languages = _languages.asStateFlow()

    /**
     * Null on first open, which leaves the done button hidden until a language is picked.
     */
    private val _languageSelected = MutableStateFlow<Language?>((if(App.isFirstOpen) null else LocaleManager.getCurrentLanguage()) as Language?)
    val languageSelected = _languageSelected.asStateFlow()

    fun onEvent(event: Event) {
        when (event) {
            is Event.SelectLanguage -> {
                viewModelScope.launch {
                    _languageSelected.value = event.language
                    // Built again from Language.ALL, not from the old list, so any earlier marks
                    // are dropped.
                    _languages.update { languageSelects ->
                        Language.ALL.map {
                            LanguageSelect(it, it == event.language)
                        }
                    }
                }
            }
        }
    }

    sealed interface Event {
        data class SelectLanguage(val language: Language) : Event
    }
}
