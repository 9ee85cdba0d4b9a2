/*
 * Gson model mapping an owner object's "id" and "username" fields to strings.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_browser

import com.google.gson.annotations.SerializedName

data class _OwnerBrowser(
    @SerializedName("id")
    val id: String,
    @SerializedName("username")
    val username: String
)
