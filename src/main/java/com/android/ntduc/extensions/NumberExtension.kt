package com.android.ntduc.extensions

import java.util.Locale

private val BYTE_UNITS = arrayOf("KB", "MB", "GB", "TB")

/**
 * Below 1024 the count is shown in bytes ("512 B"); above, with one decimal in the largest unit
 * that keeps the value under 1024 ("1.5 MB").
 */
fun Long.formatBytes(): String {
    if (this < 1024) return "$this B"
    var value = this / 1024.0
    var unit = 0
    while (value >= 1024 && unit < BYTE_UNITS.lastIndex) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, BYTE_UNITS[unit])
}
