/*
 * Lists notification channel types as sealed objects, each with an id, a name and its channel
 * group; GeneralOther belongs to Other.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.notification

sealed class ChannelNotificationType(
    val id: String,
    val name: String,
    val channelGroupNotificationType: ChannelGroupNotificationType
) {
    data object GeneralOther : ChannelNotificationType(
        id = "com.drasavik.savevideo.downloadmp4hd.GENERAL_OTHER",
        name = "General",
        channelGroupNotificationType = ChannelGroupNotificationType.Other
    )
}
