package com.android.ntduc.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

fun getCurrentMillis(): Long = System.currentTimeMillis()

/**
 * Formats these epoch milliseconds in the device's time zone and locale.
 */
fun Long.toDateString(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/**
 * A duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour up.
 */
fun Long.toTime(): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    return if (hours > 0) {
        String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}

/**
 * True when these epoch milliseconds fall on the current calendar day (device time zone).
 */
fun Long.isToday(): Boolean = isOnDay(Calendar.getInstance())

fun Long.isYesterday(): Boolean = isOnDay(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) })

private fun Long.isOnDay(day: Calendar): Boolean {
    val calendar = Calendar.getInstance().apply { timeInMillis = this@isOnDay }
    return calendar.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
            calendar.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
}
