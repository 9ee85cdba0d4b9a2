/*
 * Gson model for the oEmbed JSON reply. Each @SerializedName maps a snake_case key to a camelCase
 * property, so renaming a property leaves parsing unchanged while its key string stays.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.entry

import com.google.gson.annotations.SerializedName

data class TiktokResponse(
    @SerializedName("version") val version: String,
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("author_url") val authorUrl: String,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String,
    @SerializedName("author_unique_id") val authorUniqueId: String
)
