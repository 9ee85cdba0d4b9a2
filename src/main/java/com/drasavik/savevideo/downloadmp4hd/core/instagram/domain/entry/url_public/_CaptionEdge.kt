/*
 * Gson wrapper holding one caption node under the JSON key node.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public

import com.google.gson.annotations.SerializedName

data class _CaptionEdge(
    @SerializedName("node") val node: _CaptionNode
)
