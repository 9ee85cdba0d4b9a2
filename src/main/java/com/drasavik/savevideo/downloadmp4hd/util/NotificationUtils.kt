/*
 * Handles the app's notifications: it checks the notification permission, schedules a delayed
 * DailyNotificationWorker through WorkManager, builds an intent to the system notification
 * settings, and builds and posts two kinds of notification. The ongoing notification, which uses a
 * custom layout, is posted and cancelled under one fixed id. pushNotification posts a
 * DailyNotification under an id taken from its type. Both scheduling methods use the same unique
 * work name, so the most recent call replaces any pending request. Every notify call here runs
 * only when POST_NOTIFICATIONS is granted; otherwise the notification is built but never shown.
 */
package com.drasavik.savevideo.downloadmp4hd.util

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.domain.entry.notification.DailyNotification
import com.drasavik.savevideo.downloadmp4hd.presentation.notification.DailyNotificationWorker
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.NotificationChannelFactory
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.SplashActivity
import java.util.concurrent.TimeUnit
import timber.log.Timber

object NotificationUtils {
    /**
     * Fixed id shared by createNotificationOngoing and cancelNotification, so cancelNotification
     * removes only that ongoing notification.
     */
    private const val ID_NOTIFICATION = 20231124
    const val REQUEST_CODE_REMIND = 1

    /**
     * Built once when the object is first used: on API 33 and above it holds POST_NOTIFICATIONS,
     * and below that it is empty.
     */
    val NOTIFICATION_PERMISSION = ArrayList<String>().apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            add(Manifest.permission.POST_NOTIFICATIONS)
        }
    }.toTypedArray()

    /**
     * On an empty array, all returns true, so below API 33 this always reports granted.
     */
    fun allPermissionsNotificationGranted(context: Context) =
        NOTIFICATION_PERMISSION.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * On an empty array, any returns false, so below API 33 no rationale is ever requested.
     */
    fun shouldShowRequestPermissionsNotification(activity: Activity) =
        NOTIFICATION_PERMISSION.any { activity.shouldShowRequestPermissionRationale(it) }

    /**
     * Enqueues one one-time worker run 15 minutes from now. The explicit cancel plus REPLACE makes
     * sure any earlier request under the same name, including one from
     * periodicScheduleDailyNotification, is dropped.
     */
    fun startScheduleDailyNotification(context: Context) {
        Timber.d("startScheduleDailyNotification")
        WorkManager.getInstance(context).apply {
            cancelUniqueWork(TAG_DAILY_NOTIFICATION)
            enqueueUniqueWork(
                TAG_DAILY_NOTIFICATION,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(DailyNotificationWorker::class.java).setInitialDelay(
                    15L,
                    TimeUnit.MINUTES
                ).addTag(TAG_DAILY_NOTIFICATION).build()
            )
        }
    }


    /**
     * Used both as the unique work name and as the request tag.
     */
    private const val TAG_DAILY_NOTIFICATION = "TAG_DAILY_NOTIFICATION"

    /**
     * From API 26 it uses the public settings action and package extra. Older versions get the
     * same action string with the legacy app_package and app_uid extras.
     */
    fun getIntentSetting(context: Context) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, "com.drasavik.savevideo.downloadmp4hd")
            }
        } else {
            Intent().apply {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("app_package", "com.drasavik.savevideo.downloadmp4hd")
                putExtra("app_uid", context.applicationInfo.uid)
            }
        }

    /**
     * Same replacement logic as startScheduleDailyNotification, but it enqueues a single one-time
     * request delayed by two hours, not a repeating one.
     */
    fun periodicScheduleDailyNotification(context: Context) {
        Timber.d("periodicScheduleDailyNotification")

        WorkManager.getInstance(context).apply {
            cancelUniqueWork(TAG_DAILY_NOTIFICATION)
            enqueueUniqueWork(
                TAG_DAILY_NOTIFICATION,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(DailyNotificationWorker::class.java).setInitialDelay(
                    2L,
                    TimeUnit.HOURS
                ).addTag(TAG_DAILY_NOTIFICATION).build()
            )
        }
    }

    fun createNotificationOngoing(context: Context): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creates the default channel before building, because on API 26 and above the builder
            // below refers to it by id.
            NotificationManagerCompat.from(context).createNotificationChannel(
                NotificationChannelFactory.createDefaultChannel(
                    context.getString(R.string.default_notification_channel_id), context.getString(
                        R.string.app_name
                    )
                )
            )
        }
        // Tapping paste_link opens SplashActivity with KEY_SCREEN set. Request code 200 with
        // FLAG_UPDATE_CURRENT means every call reuses and refreshes the same PendingIntent instead
        // of adding a new one.
        val views = RemoteViews(context.packageName, R.layout.custom_notification_ongoing).apply {
            setTextViewText(R.id.link, context.getString(R.string.paste_link_here))
            setOnClickPendingIntent(
                R.id.paste_link,
                PendingIntent.getActivity(
                    context,
                    200,
                    Intent(context, SplashActivity::class.java).apply {
                        putExtra("KEY_SCREEN", "SCREEN_HOME_FROM_NOTIFICATION")
                    },

                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        // The same RemoteViews serves as both the collapsed and the expanded view. The
        // notification is ongoing and not auto-cancelled, so the user cannot swipe it away.
        val builder = NotificationCompat.Builder(
            context, context.getString(R.string.default_notification_channel_id)
        ).setSmallIcon(R.drawable.ic_notification_24)
            .setStyle(
                NotificationCompat.DecoratedCustomViewStyle()
            ).setCustomContentView(views).setCustomBigContentView(views)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setAutoCancel(false)
            .setOngoing(true)
        val notification = builder.build()
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            NotificationManagerCompat.from(context).notify(ID_NOTIFICATION, notification)
        }
        // The built notification is returned whether or not it was posted.
        return notification
    }

    fun cancelNotification(context: Context) {
        NotificationManagerCompat.from(context).cancel(ID_NOTIFICATION)
    }

    fun pushNotification(context: Context, dailyNotification: DailyNotification) {
        // The type's request code serves as both the PendingIntent request code and the
        // notification id. A new notification of a type therefore replaces the previous one of
        // that type, while different types appear side by side.
        val requestCode = dailyNotification.typeDailyNotification.requestCodeNotification
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            dailyNotification.typeDailyNotification.intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(
            context, context.getString(R.string.default_notification_channel_id)
        ).setSmallIcon(R.drawable.ic_notification_24).setContentIntent(pendingIntent)
        // Title, text and large icon are optional. When text is present it is also used as big
        // text so the expanded view shows all of it.
        dailyNotification.title?.let {
            builder.setContentTitle(it)
        }
        dailyNotification.text?.let {
            builder.setContentText(it).setStyle(NotificationCompat.BigTextStyle().bigText(it))
        }
        dailyNotification.largeIcon?.let {
            builder.setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources, it
                )
            )
        }
        val notificationGroup = dailyNotification.typeDailyNotification.notificationGroupType

        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setAutoCancel(true)
            .setOngoing(false).setGroup(notificationGroup.key)
            .setCategory(NotificationCompat.CATEGORY_CALL)
        // On API 26 and above, the channel group is created first so the channel can be assigned
        // to it. The channel uses the type's name as both id and name, and setChannelId overrides
        // the default channel passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelType = dailyNotification.typeDailyNotification.channelNotificationType
            val channelGroup = NotificationChannelFactory.createChannelGroup(
                channelType.channelGroupNotificationType.id,
                channelType.channelGroupNotificationType.name
            )
            NotificationManagerCompat.from(context)
                .createNotificationChannelGroup(channelGroup)

            val channel = NotificationChannelFactory.createChannel(
                channelType.name, channelType.name
            )
            channel.group = channelGroup.id
            NotificationManagerCompat.from(context)
                .createNotificationChannel(channel)
            builder.setChannelId(channel.id)
        }
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            NotificationManagerCompat.from(context)
                .notify(requestCode, builder.build())
            // Runs only after a successful post, so when permission is denied the notification
            // stays enabled.
            dailyNotification.disableNotification()
        }
    }
}
