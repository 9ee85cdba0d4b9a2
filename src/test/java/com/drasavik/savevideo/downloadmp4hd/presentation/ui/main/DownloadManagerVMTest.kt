/*
 * Tests the download view model against a loopback HTTP server and the app's real Room database.
 * Media and the view model are built by hand from the same Hilt module providers the app uses.
 * Each test sends the view model an event, then polls with await. await idles the Robolectric main
 * looper while the server's pool threads send bytes. The "/gated.mp4" path counts down halfway and
 * then blocks on gate, which holds a download mid-transfer until a test opens it. close opens the
 * gate again so that no handler thread stays blocked.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.android.ntduc.download.core.serveRanges
import com.drasavik.savevideo.downloadmp4hd.data.MediaDataRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.di.AppModule
import com.drasavik.savevideo.downloadmp4hd.di.DaoModule
import com.drasavik.savevideo.downloadmp4hd.di.DataSourceModule
import com.drasavik.savevideo.downloadmp4hd.di.DatabaseModule
import com.drasavik.savevideo.downloadmp4hd.domain.entry.ProgressDownloadState
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.FlowMediaItemDownloadedUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.UpsertMediaItemUC
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.DownloadManagerVM.Event
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import com.orhanobut.hawk.Hawk
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// The view model is built as its Hilt factory builds it, on the app's Room database; media comes from loopback.
@RunWith(RobolectricTestRunner::class)
class DownloadManagerVMTest {
    /**
     * Properties start in the order written: context and db first, then media, server and vm,
     * which all depend on the ones above them.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val db = DatabaseModule().provideAppDatabase(context)
    private val media = MediaDataRepositoryImpl(
        context,
        AppModule().provideRequestManager(context),
        DataSourceModule().provideLocalMediaDataSource(DaoModule().provideMediaDao(db))
    )
    /**
     * The fixed seed gives the same 120,000 bytes on every run, so the file on disk can be
     * compared byte for byte.
     */
    private val data = Random(3).nextBytes(120_000)
    private val gate = CountDownLatch(1)
    /**
     * Each ranged answer counts this down once it has sent half of its length, so reaching zero
     * means four answers are all held at their midpoint.
     */
    private val halfway = CountDownLatch(4)
    /**
     * Binding to port 0 lets the system choose a free loopback port; item reads it back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        executor = Executors.newCachedThreadPool()
        createContext("/clip.mp4") { serveRanges(it, data) }
        // Ranged answers (4 chunks) stop halfway until the gate opens.
        createContext("/gated.mp4") {
            // With 120,000 bytes in four chunks of 30,000, a chunk blocks once 15,000 or more are
            // sent. Later calls also count down, which does nothing past zero, and they block
            // until the gate opens.
            serveRanges(it, data) { sent, length -> if (sent >= length / 2) halfway.countDown().also { gate.await() } }
        }
        start()
    }
    /**
     * Hawk is initialised inside this initialiser, so it is ready before the view model is
     * constructed.
     */
    private val vm = run {
        Hawk.init(context).build()
        DownloadManagerVM(context, UpsertMediaItemUC(media))
    }

    @After
    fun close() {
        // Opening the gate first releases any handler thread still blocked in gated.mp4, so stop
        // does not leave it waiting.
        gate.countDown()
        server.stop(0)
        db.close()
    }

    /**
     * Only the title and the URL differ between tests. The title "clip" becomes the file name
     * SaveVideo_clip.mp4 that the first test checks.
     */
    private fun item(path: String) = MediaItem(
        "clip", true, false, 0, "thumb", "http://127.0.0.1:${server.address.port}$path", 0, 0,
        false, "", ""
    )

    /**
     * single() fails the test unless exactly one download is listed.
     */
    private fun state() = vm._listDownload.value.single().state

    private fun stored() = runBlocking { FlowMediaItemDownloadedUC(media)().first() }

    /**
     * Polls for up to 10 s. Each round runs the main looper's pending work, then sleeps 10 ms so
     * server and download threads can advance. The failure message carries the download list.
     */
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out: ${vm._listDownload.value}", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Sets the capabilities of the shadow's active network to one transport plus internet access,
     * and the view model's Wi-Fi check reads them.
     */
    private fun network(transport: Int) {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(transport)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    // The file lands in the cache folder, the item reaches Finish and is stored with its path
    // (and, with gallery sync on by default, copied to the gallery).
    @Test
    fun downloadedItemFinishesAndIsStoredWithItsFile() {
        val item = item("/clip.mp4")
        vm.onEvent(Event.Download(item))

        // The test waits for pathExternal rather than for the row alone, so it sees both the
        // stored file and the gallery copy.
        await { stored().singleOrNull()?.pathExternal?.isNotEmpty() == true }
        val row = stored().single()
        val progress = runBlocking { vm.handlerProgressList(listOf(item)).first() }
        // Finish carries the total byte count, 120,000 here.
        assertEquals(ProgressDownloadState.Finish(data.size.toLong()), progress)
        assertEquals(File(context.cacheDir, "SaveVideo/SaveVideo_clip.mp4").path, row.pathInternal)
        assertArrayEquals(data, File(row.pathInternal).readBytes())
        assertArrayEquals(data, File(row.pathExternal).readBytes())
    }

    // A lost download is resumed only on a connection the Wi-Fi only setting allows.
    @Test
    fun lostDownloadWaitsForWifiWhenWifiOnlyIsSet() {
        SettingApp.setStatusWifiOnly(true)
        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        val item = item("/gated.mp4")
        vm.onEvent(Event.Download(item))
        // At this point all four ranged answers are stuck halfway, so the download is partly done.
        await { halfway.count == 0L }
        vm.onEvent(Event.Pause(1))
        await { state() is ProgressDownloadState.Paused }
        // The gate opens only after Paused shows, so the held answers cannot finish the file
        // before the pause takes hold.
        gate.countDown()

        vm.connectionLost(1)
        val looper = shadowOf(Looper.getMainLooper())
        // The second condition makes sure a retry check is already scheduled on the main looper
        // before its clock is moved on.
        await { state() is ProgressDownloadState.Reconnect && looper.nextScheduledTaskTime > Duration.ZERO }
        // Two checks, 2 s apart, on mobile data: the task stays lost.
        looper.idleFor(Duration.ofSeconds(5))
        // The real-time sleep gives any work started off the main thread by those checks time to
        // change the state before the assertion.
        Thread.sleep(300)
        assertTrue(state() is ProgressDownloadState.Reconnect)

        network(NetworkCapabilities.TRANSPORT_WIFI)
        // Moving the clock 2 s runs the next check, which now sees Wi-Fi and resumes. The full
        // 120,000 bytes must then arrive in the stored file.
        looper.idleFor(Duration.ofSeconds(2))
        await { stored().isNotEmpty() }
        assertArrayEquals(data, File(stored().single().pathInternal).readBytes())
    }
}
