package com.android.ntduc.extensions

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * The view leaves the layout; invisible keeps its space.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * True only for VISIBLE; a visible view inside a hidden parent still reads true.
 */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE
