package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Builds the channels and groups NotificationUtils registers on Android O and later. The default
 * channel carries the low-priority ongoing notification, so it is low importance; the daily
 * channels carry high-priority reminders, so they are high importance.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelFactory {
    fun createDefaultChannel(id: String, name: String) =
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW)

    fun createChannelGroup(id: String, name: String) = NotificationChannelGroup(id, name)

    fun createChannel(id: String, name: String) =
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
}
