/*
 * Room entity, also Parcelable, holding a page's url, title, favicon and date.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.local

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class TabItem(
    @PrimaryKey
    val id: Long,
    val url: String,
    val title: String,
    val faviconUrl: String,
    val date: Long,
) : Parcelable
