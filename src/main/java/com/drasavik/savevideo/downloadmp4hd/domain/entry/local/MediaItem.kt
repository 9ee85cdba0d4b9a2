/*
 * Room entity, also Parcelable, recording one stored media item with its size, source and internal
 * and external paths, keyed by a string id.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.local

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * No column is nullable, so every field needs a value on insert.
 */
@Entity
@Parcelize
data class MediaItem(
    @PrimaryKey
    val id: String,
    val isVideo: Boolean,
    val isAudio: Boolean,
    val social: Int,
    val thumb: String,
    val url: String,
    val width: Int,
    val height: Int,
    val isPrivate: Boolean,
    val pathInternal: String,
    val pathExternal: String,
) : Parcelable
