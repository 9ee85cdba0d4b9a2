/*
 * Describes one selectable app language by its language and country codes, with a fixed list of
 * supported ones. Only the two codes are parcelled and compared, and the flag address, Locale and
 * country name are recomputed from them in each new instance.
 */
package com.android.ntduc.extensions.language.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Keep
@Parcelize
data class Language(
    val languageCode: String,
    val countryCode: String,
) : Parcelable {
    @IgnoredOnParcel
    val urlFlag: String = "https://flagsapi.com/${countryCode}/flat/64.png"

    @IgnoredOnParcel
    val locale: Locale = Locale(languageCode, countryCode)

    /**
     * displayCountry uses the default locale at construction, so entries in ALL keep names in
     * whichever locale was default when the companion first loaded.
     */
    @IgnoredOnParcel
    val countryName: String = locale.displayCountry

    companion object {
        val ALL = arrayListOf(
            Language("en", "US"),
            Language("ko", "KR"),
            Language("ja", "JP"),
            Language("de", "DE"),
            Language("hi", "IN"),
            Language("es", "ES"),
            Language("pt", "PT"),
            Language("fr", "FR"),
            Language("in", "ID"),
            Language("sv", "SE"),
            Language("ar", "EG"),
            Language("vi", "VN"),
        )
    }
}
