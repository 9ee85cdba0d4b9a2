/*
 * Declares showing long or short messages from a string resource id or text, and dismissing the
 * current one.
 */
package com.android.ntduc.extensions.toast

import androidx.annotation.StringRes

interface ToastCallback {
    fun showLong(@StringRes string: Int)
    fun showLong(string: String)
    fun showShort(@StringRes string: Int)
    fun showShort(string: String)
    fun disposeCurrentToast()
}
