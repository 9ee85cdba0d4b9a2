/*
 * Lists notification channel groups as sealed objects, each carrying an id and a name.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.notification

sealed class ChannelGroupNotificationType(
    val id: String,
    val name: String
) {
    data object Other : ChannelGroupNotificationType(
        id = "com.drasavik.savevideo.downloadmp4hd.OTHER",
        name = "Other"
    )
}
