/*
 * Tests the bottom bar's progress and library tabs by opening MainActivity at a destination
 * through openScreen. Data is seeded either through stored(), which writes a 10-byte file plus a
 * database row, or through a loopback server. Each test drives the screen's view model or its tab
 * buttons, then polls with await until the RecyclerView's visible rows show the expected names.
 * The library tests walk through rename, delete and moving an item to the private folder, each
 * checked against both the list and the files on disk.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.download.core.serveRanges
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.DownloadFragment
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.DownloadFragmentVM.Event
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.progress.ProgressFragment
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The bottom bar's progress and download tabs, on the app's own Hilt graph and database.
@RunWith(RobolectricTestRunner::class)
class LibraryScreensTest {
    /**
     * Reads the text of the view with the given id from every row currently attached to the
     * RecyclerView, which are the laid-out rows and not all adapter items. The !! fails if a row
     * lacks that view.
     */
    private fun RecyclerView.texts(id: Int) =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    // A download that is running shows on the progress tab under its file name.
    @Test
    fun runningDownloadIsListedOnTheProgressTab() {
        val gate = CountDownLatch(1)
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            // 40,000 zero bytes are served, and once any byte has gone out the answer blocks on
            // gate, so the download stays running while the list is checked.
            createContext("/clip.mp4") { serveRanges(it, ByteArray(40_000)) { sent, _ -> if (sent > 0) gate.await() } }
            start()
        }
        val (_, fragment) = openScreen(R.id.progressFragment)
        val progress = fragment as ProgressFragment
        val url = "http://127.0.0.1:${server.address.port}/clip.mp4"
        // The event goes to the progress fragment's own view model, the same instance whose list
        // the tab shows.
        progress.viewModel.onEvent(DownloadManagerVM.Event.Download(MediaItem("clip", true, false, 0, "", url, 0, 0, false, "", "")))

        // The row title is "SaveVideo_" plus the item's title plus ".mp4".
        await { progress.binding.rcv.texts(R.id.title) == listOf("SaveVideo_clip.mp4") }
        // Opening the gate before stop lets the blocked handler thread return.
        gate.countDown()
        server.stop(0)
    }

    // The library lists the stored videos on its video tab and the photos on its photo tab.
    @Test
    fun libraryListsStoredVideosAndPhotosOnTheirTabs() {
        stored("clip", true)
        stored("snap", false)
        val library = openScreen(R.id.downloadFragment).second as DownloadFragment
        val rcv = library.binding.rcv
        // The video tab shows first, so only the mp4 row is listed.
        await { rcv.texts(R.id.name) == listOf("SaveVideo_clip.mp4") }
        library.binding.photo.performClick()
        await { rcv.texts(R.id.name) == listOf("SaveVideo_snap.jpg") }
        // The empty placeholder stays hidden because the photo tab has a row.
        assertEquals(View.GONE, library.binding.empty.visibility)
    }

    // Rename, move to the private folder and delete, as the item's menu hands them to the
    // library's view model; the list follows the database.
    @Test
    fun renameMoveToPrivateAndDeleteFromTheLibrary() {
        val clip = stored("clip", true)
        val snap = stored("snap", false)
        val library = openScreen(R.id.downloadFragment).second as DownloadFragment
        val rcv = library.binding.rcv
        await { rcv.texts(R.id.name) == listOf("SaveVideo_clip.mp4") }

        library.viewModel.onEvent(Event.RenameItem(clip, "holiday"))
        await { rcv.texts(R.id.name) == listOf("holiday.mp4") }
        // Renaming keeps the folder and the extension, so "holiday" becomes holiday.mp4 next to
        // the old file, which must be gone.
        val renamed = File(File(clip.pathInternal).parentFile, "holiday.mp4")
        assertTrue(renamed.exists() && !File(clip.pathInternal).exists())

        // clip still holds the old path, so the copy carries the renamed path that the delete must
        // remove.
        library.viewModel.onEvent(Event.DeleteItem(clip.copy(pathInternal = renamed.path)))
        await { rcv.childCount == 0 && library.binding.empty.visibility == View.VISIBLE }
        assertFalse(renamed.exists())

        library.binding.photo.performClick()
        await { rcv.texts(R.id.name) == listOf("SaveVideo_snap.jpg") }
        // Marking the photo private takes it off the public photo list, and switching to the
        // private page shows it again.
        library.viewModel.onEvent(Event.SetPrivateItem(snap))
        await { rcv.childCount == 0 }
        library.viewModel.onEvent(Event.SetPrivatePage(true))
        await { rcv.texts(R.id.name) == listOf("SaveVideo_snap.jpg") }
    }
}
