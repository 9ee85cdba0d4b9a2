/*
 * Holds one caption's text, read by Gson from the field text.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public

import com.google.gson.annotations.SerializedName

data class _CaptionNode(
    @SerializedName("text") val text: String
)
