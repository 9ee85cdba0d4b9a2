package com.drasavik.savevideo.downloadmp4hd.presentation

import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// Cold start: the manifest's App builds Hilt's singleton graph, which injects it; the launcher
// activity is injected through its Hilt base and, with no app-open ad to show, hands on to
// MainActivity.
@RunWith(RobolectricTestRunner::class)
class ColdStartTest {
    @Test
    fun appStartsAndSplashHandsOnToMain() {
        val app = RuntimeEnvironment.getApplication() as App
        assertTrue(app.generatedComponent() is SingletonComponentImpl)
        app.workManagerConfiguration

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.generatedComponent() is ActivityComponentImpl)
        ShadowLooper.idleMainLooper()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }
}
