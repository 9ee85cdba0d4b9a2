/*
 * Extensions that let a Context or Fragment show or cancel a message in one call; each call
 * creates a new Toast from the context and invokes its matching method.
 */
package com.android.ntduc.extensions.toast

import android.content.Context
import androidx.fragment.app.Fragment

fun Context.shortToast(text: String) {
    Toast(this).showShort(text)
}

fun Context.shortToast(resId: Int) {
    Toast(this).showShort(resId)
}

fun Context.longToast(text: String) {
    Toast(this).showLong(text)
}

fun Context.longToast(resId: Int) {
    Toast(this).showLong(resId)
}

fun Context.cancelToast() {
    Toast(this).disposeCurrentToast()
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so these calls
 * only work while it is attached.
 */
fun Fragment.shortToast(text: String) {
    Toast(requireContext()).showShort(text)
}

fun Fragment.shortToast(resId: Int) {
    Toast(requireContext()).showShort(resId)
}

fun Fragment.longToast(text: String) {
    Toast(requireContext()).showLong(text)
}

fun Fragment.longToast(resId: Int) {
    Toast(requireContext()).showLong(resId)
}

fun Fragment.cancelToast() {
    Toast(requireContext()).disposeCurrentToast()
}
