/*
 * Stores the app's chosen Language with Hawk and turns it into localized contexts.
 * getCurrentLanguage reads the saved choice or falls back to the device language. Both
 * getNewContext and setNewLanguage go through updateResources, which also replaces the JVM default
 * locale.
 */
package com.android.ntduc.extensions.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.android.ntduc.extensions.language.model.Language
import com.orhanobut.hawk.Hawk
import java.util.Locale

object LocaleManager {

    private const val LANG_KEY = "current_language"

    fun getCurrentLanguage(): Language {
        val currentCode: Language? = Hawk.get(LANG_KEY)
        // Without a saved choice, pick the entry matching the device language, else the first supported one
        return currentCode ?: (Language.ALL.filter {
            // For example, a device language of "fr" gives Language("fr", "FR"), while "it"
            // matches nothing and yields Language("en", "US").
            it.languageCode == Locale.getDefault().language
        }.ifEmpty {
            Language.ALL
        }).first()
    }

    fun getNewContext(context: Context): Context {
        return updateResources(context, getCurrentLanguage())
    }

    private fun saveNewLanguage(language: Language) {
        Hawk.put(LANG_KEY, language)
    }

    private fun updateResources(context: Context, language: Language): Context {
        // Only the language code becomes the locale, so the country code is dropped; the
        // configuration is copied so the passed context's own resources stay unchanged.
        val locale = Locale(language.languageCode)
        Locale.setDefault(locale)
        val res: Resources = context.resources
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    fun setNewLanguage(context: Context, language: Language) {
        saveNewLanguage(language)
        updateResources(context, language)
    }
}
