/*
 * Gson binds a caption's text key onto this single-field holder.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_private

import com.google.gson.annotations.SerializedName

data class _Caption(
    @SerializedName("text")
    val text: String
)
