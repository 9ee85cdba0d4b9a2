/*
 * Tests the passcode screens and several settings rows on a MainActivity opened through
 * openScreen. type presses the number_<digit> buttons, which it finds by resource name, and runs
 * the main looper after each press. The tests check the on-screen title and description strings,
 * the values stored in SettingApp, and the destination the navigation ends on. The last test
 * starts the activity with notification permission granted, inflates the ongoing notification's
 * layout to press its button, then turns the notification off from settings.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import android.Manifest
import android.app.NotificationManager
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set.SetPasswordFragment
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify.VerifyPasswordFragment
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingFragment
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PasscodeAndSettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each digit is clicked separately and followed by await { true }, so one 20 ms looper slice
     * runs before the next press.
     */
    private fun Fragment.type(code: String) = code.forEach {
        requireView().findViewById<View>(resources.getIdentifier("number_$it", "id", app.packageName))!!.performClick()
        await { true }
    }

    // From the library's private folder with no passcode yet: a confirmation that differs is
    // refused, a matching one stores the passcode and opens the private folder.
    @Test
    fun passcodeIsSetOnceConfirmedAndOpensThePrivateFolder() {
        // Opens the set screen with KEY_TYPE_ACTION 3, and with that value it finishes on the
        // private folder.
        val (activity, screen) = openScreen(R.id.setPasswordFragment, bundleOf("KEY_TYPE_ACTION" to 3))
        val set = screen as SetPasswordFragment
        set.type("1234")
        // After four digits the screen asks for the confirmation; the title changes but nothing is
        // stored yet.
        assertEquals(app.getString(R.string.confirm_passcode), set.binding.title.text)
        set.type("1235")
        assertEquals(app.getString(R.string.passcode_and_confirm_passcode_doesn_t_match), set.binding.description.text)
        // The mismatched confirmation leaves the lock off.
        assertFalse(SettingApp.statusPasswordLock)
        set.type("1234")
        assertEquals("1234", SettingApp.passwordLock)
        await { activity.destination == R.id.downloadPrivateFragment }
    }

    // A wrong passcode is refused, the stored one opens the private folder.
    @Test
    fun storedPasscodeOpensThePrivateFolder() {
        SettingApp.setPasswordLock("2580")
        // Opens the verify screen with KEY_TYPE_ACTION 2 and the stored passcode 2580.
        val (activity, screen) = openScreen(R.id.verifyPasswordFragment, bundleOf("KEY_TYPE_ACTION" to 2))
        val verify = screen as VerifyPasswordFragment
        verify.type("1111")
        assertEquals(app.getString(R.string.incorrect_passcode_try_again), verify.binding.description.text)
        // A wrong code keeps the screen where it is and shows the retry message.
        assertEquals(R.id.verifyPasswordFragment, activity.destination)
        verify.type("2580")
        await { activity.destination == R.id.downloadPrivateFragment }
    }

    // The Wi-Fi only row stores the setting and turns its switch.
    @Test
    fun wifiOnlyRowStoresTheSetting() {
        val settings = openScreen(R.id.settingFragment).second as SettingFragment
        settings.binding.wifiOnly.performClick()
        assertTrue(SettingApp.statusWifiOnly)
        assertEquals(R.drawable.ic_switch_enable, shadowOf(settings.binding.switchWifiOnly.drawable).createdFromResId)
        // The clock is moved 1 s between the two clicks, so the second press counts as a new
        // click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        settings.binding.wifiOnly.performClick()
        assertFalse(SettingApp.statusWifiOnly)
        assertEquals(R.drawable.ic_switch_disable, shadowOf(settings.binding.switchWifiOnly.drawable).createdFromResId)
    }

    // With notifications allowed, the start posts the ongoing "paste link" notification, whose
    // button opens the app on home; the settings row takes it away.
    @Test
    fun ongoingNotificationIsPostedAndTurnedOffInSettings() {
        // Permission is granted before the activity starts because the notification is checked
        // straight after the start.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val settings = openScreen(R.id.settingFragment).second as SettingFragment
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification is looked up by the id the app posts it under; !! fails if it was not
        // posted.
        val ongoing = manager.getNotification(20231124)!!
        assertTrue(ongoing.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        // The notification's RemoteViews are inflated into a plain FrameLayout so that its
        // paste_link button can be clicked like a view.
        val view = ongoing.contentView.apply(app, FrameLayout(app))
        view.findViewById<View>(R.id.paste_link)!!.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        assertEquals("SCREEN_HOME_FROM_NOTIFICATION", opened.getStringExtra("KEY_SCREEN"))

        // The row both cancels the notification and stores the setting as off.
        settings.binding.onGoingNotification.performClick()
        assertEquals(null, manager.getNotification(20231124))
        assertFalse(SettingApp.getStatusOngoingNotification(app))
    }
}
