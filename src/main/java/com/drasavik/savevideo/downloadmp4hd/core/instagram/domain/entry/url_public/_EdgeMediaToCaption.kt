/*
 * Holds a post's caption edges, which Gson reads from the edges array.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public

import com.google.gson.annotations.SerializedName

data class _EdgeMediaToCaption(
    @SerializedName("edges") val edges: List<_CaptionEdge>
)
