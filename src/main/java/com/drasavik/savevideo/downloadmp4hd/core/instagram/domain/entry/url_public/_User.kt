/*
 * Gson model of the post owner, mapping four snake_case JSON keys to camelCase properties, all
 * declared non-null in Kotlin.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public

import com.google.gson.annotations.SerializedName

data class _User(
    @field:SerializedName("full_name")
    val fullName: String,
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("profile_pic_url")
    val profilePicUrl: String,
    @field:SerializedName("username")
    val username: String,
)
