/*
 * Checks entries that reach the app from outside an open screen: a placed home-screen widget and
 * the Firebase messaging service, both exercised through Robolectric's shadows of the system
 * managers. The widget test reads the rendered views and the intent a click starts. The push test
 * opens MainActivity first, because the in-app broadcast is checked against the receivers
 * registered there.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.presentation.notification.FirebaseMessagingReceiver
import com.drasavik.savevideo.downloadmp4hd.presentation.notification.MyFirebaseMessagingService
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.SplashActivity
import com.drasavik.savevideo.downloadmp4hd.presentation.widget.DownloadWidgetProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundEntriesTest {
    private val app = RuntimeEnvironment.getApplication()

    // A placed widget shows the "paste link" button, which opens the app on home; its id is kept
    // for later updates.
    @Test
    fun widgetShowsPasteLinkThatOpensTheApp() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // The shadow manager runs the provider's update for the new id and inflates the given
        // layout.
        val id = widgets.createWidget(DownloadWidgetProvider::class.java, R.layout.custom_download_appwidget)
        val view = widgets.getViewFor(id)
        assertEquals(app.getString(R.string.paste_link_here), view.findViewById<TextView>(R.id.link)!!.text.toString())
        view.findViewById<View>(R.id.paste_link)!!.performClick()
        // The click's pending intent starts SplashActivity, with KEY_SCREEN marking that the app
        // should open on home.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        assertEquals("SCREEN_HOME_FROM_WIDGET", opened.getStringExtra("KEY_SCREEN"))
        // The stored ids are read as Number and converted to Int before comparing, so the number
        // type they are read back as does not matter.
        assertEquals(listOf(id), Hawk.get<List<Number>>(DownloadWidgetProvider.KEY_LIST_APP_WIDGET_ID).map { it.toInt() })
    }

    // A push handed to the messaging service is passed on, inside the app, to the receiver the
    // open MainActivity holds; a new token is stored.
    @Test
    fun pushReachesTheOpenAppAndTheTokenIsStored() {
        // Home is opened first so that MainActivity is running when the push arrives.
        openScreen(R.id.homeFragment)
        // Each delivery builds a new service, creates it and sends it one start command carrying
        // the intent.
        fun deliver(intent: Intent) =
            Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
        deliver(Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT))
        // Exactly one broadcast with this action must have gone out.
        val pushed = shadowOf(app).broadcastIntents.single { it.action == "com.drasavik.savevideo.downloadmp4hd.ACTION_MESSAGING" }
        // The broadcast is limited to the app's own package.
        assertEquals(app.packageName, pushed.`package`)
        assertTrue(shadowOf(app).getReceiversForIntent(pushed).any { it is FirebaseMessagingReceiver })

        // A new token arrives as an ACTION_NEW_TOKEN intent, with its value under "token".
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-1"))
        assertEquals("token-1", Hawk.get<String>(MyFirebaseMessagingService.FCM_TOKEN))
    }
}
