/*
 * Notification groups carry an id, key and title string resource; Generic, titled with the app
 * name, is the only one.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.notification

import com.drasavik.savevideo.downloadmp4hd.R

sealed class NotificationGroupType(val id: Int, val key: String, val title: Int) {
    data object Generic :
        NotificationGroupType(1002, "com.drasavik.savevideo.downloadmp4hd.GENERIC_GROUP", R.string.app_name)
}
