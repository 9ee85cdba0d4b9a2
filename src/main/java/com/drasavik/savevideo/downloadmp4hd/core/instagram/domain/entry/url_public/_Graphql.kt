/*
 * Wraps shortcode_media, the post object that toMediaList reads through graphql.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public

import com.google.gson.annotations.SerializedName

data class _Graphql(
    @SerializedName("shortcode_media") val shortcodeMedia: _ShortcodeMedia
)
