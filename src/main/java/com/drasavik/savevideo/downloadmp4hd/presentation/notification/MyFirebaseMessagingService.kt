/*
 * Turns each incoming push message into a broadcast of the messaging action, ignoring the message
 * content. It also stores each new token in Hawk.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.notification

import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.hawk.Hawk

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val intent = Intent("com.drasavik.savevideo.downloadmp4hd.ACTION_MESSAGING")
        // Setting the package limits delivery to this app's own receivers.
        intent.`package` = packageName
        sendBroadcast(intent)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Overwrites any earlier token under the same key.
        Hawk.put( FCM_TOKEN, token)
    }

    companion object{
        const val  FCM_TOKEN = "FCM_TOKEN"
    }
}
