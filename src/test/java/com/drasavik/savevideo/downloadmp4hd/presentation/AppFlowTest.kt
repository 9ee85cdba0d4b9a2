/*
 * Drives MainActivity through its navigation graph under Robolectric and reads the current
 * destination from the NavHostFragment's controller after each step. start() chooses the
 * first-open or returning path, builds the activity and advances the clock past the click guard.
 * click(), chooseLanguage() and back() each idle the main looper afterwards, so navigation and any
 * recreation settle before the next assertion. Language choices are checked both in Hawk storage
 * and in the activity's locale.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.extensions.language.model.Language
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app.ExitAppDialog
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// The first-open flow, the main shell, the exit confirmation and the language
// choice, driven through MainActivity's screens as a user would.
@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter rather than a stored value, so each read asks the controller for its current
     * activity.
     */
    private val activity get() = controller.get()
    /**
     * Null until the graph has a current destination; compared against R.id destination ids.
     */
    private val destination
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    private fun start(firstOpen: Boolean) {
        // Called before the activity is built, so the flag is in place when it starts.
        if (!firstOpen) App.disableFirstOpen()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The clock starts near zero here; single-click guards drop clicks in the first 600 ms.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /**
     * Searching under parent picks the right view when an id exists in two places, such as setting
     * on the bottom bar and on home; performClick must report a handled click.
     */
    private fun click(id: Int, parent: Int = android.R.id.content) {
        assertTrue(activity.findViewById<View>(parent)!!.findViewById<View>(id)!!.performClick())
        ShadowLooper.idleMainLooper()
    }

    /**
     * index is an adapter position; the row must be laid out, or findViewHolderForAdapterPosition
     * returns null and the !! fails.
     */
    private fun chooseLanguage(index: Int) {
        val list = activity.findViewById<RecyclerView>(R.id.rcv)!!
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        click(R.id.done)
    }

    /**
     * Going through the dispatcher runs the app's registered back callbacks, as a real back press
     * does.
     */
    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun firstOpenGoesLanguageOnboardingPrivacyHome() {
        start(firstOpen = true)
        assertEquals(R.id.languageFragment, destination)
        // Position 3 is expected to hold German, which the stored Language below confirms.
        chooseLanguage(3)
        assertEquals(R.id.onboardFragment, destination)
        // The chosen language is stored and the recreated activity runs in it.
        assertEquals(Language("de", "DE"), Hawk.get<Language>("current_language"))
        assertEquals("de", activity.resources.configuration.locales[0].language)
        // Four presses of next take onboarding through to the privacy screen.
        repeat(4) { click(R.id.next) }
        assertEquals(R.id.privacyPolicyFragment, destination)
        click(R.id.agree)
        assertEquals(R.id.homeFragment, destination)
        // Agreeing to the policy ends first open.
        assertFalse(App.isFirstOpen)
    }

    @Test
    fun bottomTabsNavigateAndBackReturnsHome() {
        start(firstOpen = false)
        assertEquals(R.id.homeFragment, destination)
        // Each pair is a bottom-bar item and the destination it should open; back must return home
        // every time.
        for (tab in listOf(R.id.download to R.id.downloadFragment, R.id.progress to R.id.progressFragment,
            R.id.setting to R.id.settingFragment)) {
            click(tab.first, R.id.bnv)
            assertEquals(tab.second, destination)
            back()
            assertEquals(R.id.homeFragment, destination)
        }
        // Home's own how-to and settings buttons.
        click(R.id.tutorial, R.id.nav_host_fragment)
        assertEquals(R.id.tutorialFragment, destination)
        back()
        click(R.id.setting, R.id.nav_host_fragment)
        assertEquals(R.id.settingFragment, destination)
    }

    @Test
    fun backOnHomeAsksAndExitFinishes() {
        start(firstOpen = false)
        // On home, back opens the exit dialog instead of finishing the activity.
        back()
        val dialog = activity.supportFragmentManager.fragments.single { it is ExitAppDialog } as DialogFragment
        assertTrue(dialog.dialog!!.isShowing)
        assertFalse(activity.isFinishing)
        // The exit button is looked up on the dialog's own window, which lies outside the
        // activity's content view.
        assertTrue(dialog.dialog!!.findViewById<View>(R.id.exit)!!.performClick())
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun languageChosenFromSettingsIsStoredAndApplied() {
        start(firstOpen = false)
        click(R.id.setting, R.id.bnv)
        click(R.id.language)
        assertEquals(R.id.languageFragment, destination)
        // Position 7 is expected to hold French.
        chooseLanguage(7)
        // Choosing from settings returns to settings rather than going on to onboarding.
        assertEquals(R.id.settingFragment, destination)
        assertEquals(Language("fr", "FR"), Hawk.get<Language>("current_language"))
        assertEquals("fr", activity.resources.configuration.locales[0].language)
    }
}
