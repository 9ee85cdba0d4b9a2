/*
 * Checks LocaleManager end to end. With no language stored and the default locale set to "xx",
 * getCurrentLanguage gives the first entry of Language.ALL. After setNewLanguage the chosen
 * Language is read back, and getNewContext returns a context whose configuration uses its locale.
 */
package com.android.ntduc.extensions.language

import android.app.Application
import com.android.ntduc.extensions.language.model.Language
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleManagerTest {

    @Test
    fun chosenLanguageIsStoredAndLocalizesNewContexts() {
        val context = RuntimeEnvironment.getApplication()
        // Hawk has to be built before LocaleManager stores or reads the language.
        Hawk.init(context).build()
        Locale.setDefault(Locale("xx"))
        assertEquals(Language.ALL.first(), LocaleManager.getCurrentLanguage())

        LocaleManager.setNewLanguage(context, Language("de", "DE"))

        assertEquals(Language("de", "DE"), LocaleManager.getCurrentLanguage())
        // The language code of the context's first configured locale must be the stored one.
        val localized = LocaleManager.getNewContext(context)
        assertEquals("de", localized.resources.configuration.locales[0].language)
    }
}
