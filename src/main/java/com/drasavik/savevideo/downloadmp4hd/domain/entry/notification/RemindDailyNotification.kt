/*
 * Gates reminders with values stored in Hawk, keyed by the time from App.getCurrentCalendar().
 * disableNotification raises a count shared by all reminders and clears this reminder's own flag.
 * Showing is allowed only while that count is under five and the flag is still true.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.notification

import helpers.LogMessageFormatter

import android.content.Context

import com.orhanobut.hawk.Hawk
import com.drasavik.savevideo.downloadmp4hd.presentation.App

abstract class RemindDailyNotification(
    context: Context,
    val key: String,
) : DailyNotification(context) {

    override val typeDailyNotification: TypeDailyNotification.Remind = TypeDailyNotification.Remind(context)

    private fun countNotificationDaily() {
        // A missing count reads as 0, so the first dismissal stores 1.
        val numberOfNotification = getCountNotificationDaily() + 1
        Hawk.put(
            LogMessageFormatter.formatWithTime(
                "Noti_Remind_",
                App.getCurrentCalendar().timeInMillis
            ), numberOfNotification
        )
    }

    private fun disableCurrentNotification() {
        // This key joins "Noti_", the subclass key and the raw millisecond value; an absent flag
        // reads as true in isEnableCurrentNotification.
        Hawk.put(
            "Noti_" + key + "_" + App.getCurrentCalendar().timeInMillis, false
        )
    }

    private fun getCountNotificationDaily(): Int {
        return Hawk.get(
            LogMessageFormatter.formatWithTime(
                "Noti_Remind_", App.getCurrentCalendar().timeInMillis
            ), 0
        )
    }

    private fun isEnableCurrentNotification(): Boolean {
        return Hawk.get(
            "Noti_" + key + "_" + App.getCurrentCalendar().timeInMillis, true
        )
    }

    override fun disableNotification() {
        countNotificationDaily()
        disableCurrentNotification()
    }

    /**
     * After five dismissals under the same count key, every reminder reports disabled, even ones
     * never dismissed.
     */
    override val isEnableNotification: Boolean get() {
        return getCountNotificationDaily() < 5 && isEnableCurrentNotification()
    }
}
