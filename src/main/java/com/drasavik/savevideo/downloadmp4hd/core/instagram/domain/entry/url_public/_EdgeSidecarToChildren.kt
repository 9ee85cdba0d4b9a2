/*
 * Holds the carousel children; toMediaList emits one MediaItem per edge.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public

import com.google.gson.annotations.SerializedName

data class _EdgeSidecarToChildren(
    @SerializedName("edges") val edges: List<_SidecarEdge>
)
