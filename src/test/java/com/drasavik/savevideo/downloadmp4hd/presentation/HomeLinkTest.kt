/*
 * Starts MainActivity with first open turned off, the StandInServer's address in
 * NetworkModule.REMOTE_PROPERTY and the network reported online. It records every destination the
 * nav controller reaches, together with its arguments. Each test puts a link in through the paste
 * button, the text field or an ACTION_SEND intent. It then polls the recorded visits until the
 * expected screen appears and asserts on the media ids or URL that screen was given.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.di.NetworkModule
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloading.DownloadingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowLooper
import remote.StandInServer
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

// A link typed on home or shared from another app is analysed through the app's own
// graph, its remote hosts sent to the stand-in server: found media open the downloading screen, a
// link that gives none opens the browser.
@RunWith(RobolectricTestRunner::class)
class HomeLinkTest {
    /**
     * One server per test instance, stopped in tearDown.
     */
    private val server = StandInServer.start(File("stubs/remote/data"), 0)
    /**
     * Destinations in the order reached, each with its arguments; the same destination may appear
     * more than once.
     */
    private val visited = CopyOnWriteArrayList<Pair<Int, Bundle?>>()
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        System.clearProperty(NetworkModule.REMOTE_PROPERTY)
        server.stop()
    }

    private fun start(intent: Intent? = null) {
        // Set per test, before the activity is created.
        System.setProperty(NetworkModule.REMOTE_PROPERTY, server.baseUrl())
        App.disableFirstOpen()
        // The device is online.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are attached to whatever network the shadow reports as active.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, online)
        // Only create() here, which builds the views and nav controller without starting the
        // fragments.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        activity = controller.get()
        // Watched before the screens start, since only a started home screen acts on a result.
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .addOnDestinationChangedListener { _, destination, args -> visited += destination.id to args }
        // Brings the activity up to resumed and visible.
        controller.start().postCreate(null).resume().visible()
    }

    // The arguments the screen was opened with, once it has been reached.
    private fun awaitArgs(destination: Int): Bundle? {
        // Polls for up to ten seconds, idling the main looper on each pass so that posted
        // navigation runs; if the deadline passes, first {} throws NoSuchElementException and
        // fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (visited.none { it.first == destination } && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // The first visit wins, so a later visit with other arguments is ignored.
        return visited.first { it.first == destination }.second
    }

    /**
     * The one-argument getParcelableArrayList is deprecated on newer SDKs; only the ids of the
     * MediaItems the screen was given are kept.
     */
    @Suppress("DEPRECATION")
    private fun Bundle?.ids() =
        this!!.getParcelableArrayList<MediaItem>(DownloadingFragment.KEY_LIST_MEDIA_ITEM)!!.map { it.id }

    /**
     * Types straight into the field without using paste, then presses download; the click must be
     * handled.
     */
    private fun typeAndDownload(link: String) {
        val home = activity.findViewById<View>(R.id.nav_host_fragment)!!
        home.findViewById<EditText>(R.id.link)!!.setText(link)
        assertTrue(home.findViewById<View>(R.id.download)!!.performClick())
    }

    @Test
    fun aPostLinkOnHomeOpensTheDownloadingScreenWithItsMedia() {
        start()
        // Pasted from the clipboard, then downloaded.
        activity.getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData.newPlainText("link", "https://www.instagram.com/p/CvidPost01/"))
        val home = activity.findViewById<View>(R.id.nav_host_fragment)!!
        // Paste fills the link field from the clipboard set above.
        assertTrue(home.findViewById<View>(R.id.paste_link)!!.performClick())
        assertTrue(home.findViewById<View>(R.id.download)!!.performClick())
        // The post yields one item, whose id is its shortcode.
        assertEquals(listOf("CvidPost01"), awaitArgs(R.id.downloadingFragment).ids())
    }

    @Test
    fun aLinkThatGivesNoMediaOpensTheBrowser() {
        start()
        typeAndDownload("https://example.org/watch/1")
        // The browser receives the link unchanged under "url".
        assertEquals("https://example.org/watch/1", awaitArgs(R.id.browserFragment)!!.getString("url"))
    }

    @Test
    fun aSharedLinkIsAnalysed() {
        // The link sits inside other text; the single id expected below shows that only the URL is
        // analysed.
        start(
            Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Look at this https://www.instagram.com/p/CvidPost01/")
        )
        assertEquals(listOf("CvidPost01"), awaitArgs(R.id.downloadingFragment).ids())
    }
}
