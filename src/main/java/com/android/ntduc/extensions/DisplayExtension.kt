package com.android.ntduc.extensions

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics

/**
 * Rounds to whole pixels: 20 dp at density 2.0 gives 40 px.
 */
fun dpToPx(context: Context, dp: Int): Int =
    Math.round(dp * context.resources.displayMetrics.density)

/**
 * Full height of the window's display in pixels, system bars included.
 */
fun Activity.getDisplayHeight(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager.maximumWindowMetrics.bounds.height()
    } else {
        @Suppress("DEPRECATION")
        DisplayMetrics().also(windowManager.defaultDisplay::getRealMetrics).heightPixels
    }
