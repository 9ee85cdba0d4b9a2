/*
 * Wraps the platform toast so each message first cancels the toast still on screen, then shows and
 * remembers its own. The four show methods differ only in taking a string resource or text, and in
 * length.
 */
package com.android.ntduc.extensions.toast

import android.content.Context

/**
 * Shows one toast at a time: a new one, or disposeCurrentToast, cancels the one on screen.
 */
class Toast(private val context: Context) : ToastCallback {

    override fun showLong(string: Int) = show(context.getString(string), android.widget.Toast.LENGTH_LONG)

    override fun showLong(string: String) = show(string, android.widget.Toast.LENGTH_LONG)

    override fun showShort(string: Int) = show(context.getString(string), android.widget.Toast.LENGTH_SHORT)

    override fun showShort(string: String) = show(string, android.widget.Toast.LENGTH_SHORT)

    override fun disposeCurrentToast() {
        currentToast?.cancel()
        currentToast = null
    }

    private fun show(text: String, duration: Int) {
        disposeCurrentToast()
        currentToast = android.widget.Toast.makeText(context, text, duration).also { it.show() }
    }

    companion object {
        /**
         * Held in the companion, so all Toast instances share it: a message from one instance
         * cancels another's.
         */
        private var currentToast: android.widget.Toast? = null
    }
}
