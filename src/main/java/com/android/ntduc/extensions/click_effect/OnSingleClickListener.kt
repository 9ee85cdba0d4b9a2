package com.android.ntduc.extensions.click_effect

import android.os.SystemClock
import android.view.View

private const val MIN_CLICK_INTERVAL = 600L

/**
 * Clicks coming within MIN_CLICK_INTERVAL ms of the last handled one are dropped.
 */
fun View.setOnSingleClickListener(listener: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return@setOnClickListener
        lastClickTime = now
        listener(it)
    }
}
