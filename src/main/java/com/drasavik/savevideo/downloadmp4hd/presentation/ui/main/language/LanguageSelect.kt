/*
 * Pairs a language with whether the list marks it as chosen.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language

import com.android.ntduc.extensions.language.model.Language

data class LanguageSelect(
    val language: Language,
    val isSelected: Boolean
)
