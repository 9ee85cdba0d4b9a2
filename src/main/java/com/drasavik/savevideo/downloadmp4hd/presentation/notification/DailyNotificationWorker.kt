/*
 * Worker that decides on each run whether to show the daily notification. If App.isAppForeground
 * is true, it only calls startScheduleDailyNotification. Otherwise it pushes the notification from
 * DailyNotification, then calls periodicScheduleDailyNotification.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.notification

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.drasavik.savevideo.downloadmp4hd.domain.entry.notification.DailyNotification
import com.drasavik.savevideo.downloadmp4hd.presentation.App
import com.drasavik.savevideo.downloadmp4hd.util.NotificationUtils

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import timber.log.Timber

@HiltWorker
class DailyNotificationWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters
) :
    CoroutineWorker(context, params) {

    private fun showNotification() {
        val notification = DailyNotification.getDailyNotification(context)
        // Nothing is pushed when getDailyNotification returns null, but scheduling in doWork still
        // goes ahead.
        if (notification == null) return
        Timber.d("showNotification: $notification")
        NotificationUtils.pushNotification(context, notification)
    }


    override suspend fun doWork(): Result {
        Timber.d("doWork")
        if (App.isAppForeground) {
            // App is in foreground
            NotificationUtils.startScheduleDailyNotification(context)
        } else {
            // App is in background
            showNotification()
            // periodic scheduleCreate next display
            NotificationUtils.periodicScheduleDailyNotification(context)
        }
        // Both branches end here with success; this worker never reports failure or asks for a
        // retry.
        return Result.success()
    }
}
