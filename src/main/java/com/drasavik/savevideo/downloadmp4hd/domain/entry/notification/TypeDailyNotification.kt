/*
 * Describes each kind of daily notification by its group, channel, request code and the Intent it
 * carries. Remind, the only variant, opens SplashActivity with request code 1.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.notification

import android.content.Context
import android.content.Intent

import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.SplashActivity

sealed class TypeDailyNotification private constructor(
    val notificationGroupType: NotificationGroupType,
    val channelNotificationType: ChannelNotificationType,
    val requestCodeNotification: Int,
    val intent: Intent,
) {


    data class Remind(private val context: Context) : TypeDailyNotification(
        notificationGroupType = NotificationGroupType.Generic,
        channelNotificationType = ChannelNotificationType.GeneralOther,
        requestCodeNotification = 1,
        intent = Intent(context, SplashActivity::class.java).apply {
            /**
             * CLEAR_TASK only takes effect together with NEW_TASK. The existing task is cleared,
             * so SplashActivity becomes its root.
             */
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    )

}
