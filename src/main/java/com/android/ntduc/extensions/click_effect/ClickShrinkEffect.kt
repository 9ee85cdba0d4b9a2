package com.android.ntduc.extensions.click_effect

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

private const val SHRINK_SCALE = 0.95f
private const val SHRINK_DURATION = 100L

/**
 * The view shrinks while pressed and springs back on release; the click itself goes to listener.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setOnClickShrinkEffectListener(listener: (View) -> Unit) {
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN ->
                view.animate().scaleX(SHRINK_SCALE).scaleY(SHRINK_SCALE).setDuration(SHRINK_DURATION).start()

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(SHRINK_DURATION).start()
        }
        // Not consumed, so the view still turns the touch into a click.
        false
    }
    setOnClickListener(listener)
}
