/*
 * Wraps one carousel child, which the JSON nests under the key node.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public

import com.google.gson.annotations.SerializedName

data class _SidecarEdge(
    @field:SerializedName("node")
    val node: _SidecarNode,
)
