/*
 * Gson wrapper for the response's "data" object, holding only its "user" field.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_browser

import com.google.gson.annotations.SerializedName

data class _DataBrowser(
    @SerializedName("user")
    val user: _UserBrowser
)
