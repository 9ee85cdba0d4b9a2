/*
 * Receiver for the app's messaging action. Once registered, each broadcast with that action runs
 * the listener given to setOnMessagingListener. Both register and unregister print and swallow any
 * exception, so a second register or an unregister before register does not crash the caller.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

class FirebaseMessagingReceiver : BroadcastReceiver() {

    /**
     * Stays null until setOnMessagingListener is called, so broadcasts received before then are
     * dropped.
     */
    private var onMessagingListener: (() -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "com.drasavik.savevideo.downloadmp4hd.ACTION_MESSAGING") {
            onMessagingListener?.invoke()
        }
    }

    fun register(context: Context) {
        try {
            ContextCompat.registerReceiver(
                context,
                this,
                IntentFilter("com.drasavik.savevideo.downloadmp4hd.ACTION_MESSAGING"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unregister(context: Context) {
        try {
            context.unregisterReceiver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnMessagingListener(listener: () -> Unit) {
        this.onMessagingListener = listener
    }
}
