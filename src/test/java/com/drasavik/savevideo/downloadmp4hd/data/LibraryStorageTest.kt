/*
 * Wires the media and tab repositories by calling the Hilt module provider methods by hand on the
 * Robolectric application and its real Room database. Then it drives use cases end to end. Tests
 * check both the rows read back through the flows and the files under filesDir and the public
 * Downloads folder. Each test runs in runBlocking, and the database is closed after each one.
 */
package com.drasavik.savevideo.downloadmp4hd.data

import android.app.Application
import android.graphics.Bitmap
import android.os.Environment
import com.drasavik.savevideo.downloadmp4hd.data.local.db.AppDatabase
import com.drasavik.savevideo.downloadmp4hd.di.AppModule
import com.drasavik.savevideo.downloadmp4hd.di.DaoModule
import com.drasavik.savevideo.downloadmp4hd.di.DataSourceModule
import com.drasavik.savevideo.downloadmp4hd.di.DatabaseModule
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.DeleteAllTabItemUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.DeleteMediaListUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.DeleteTabItemUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.FlowMediaItemDownloadedUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.FlowTabItemRecentUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.PrivateMediaItemUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.PublicMediaItemUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.RenameFileUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.SyncToGalleryUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.UpsertTabItemUC
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The chain is wired as the Hilt modules wire it, on the app's real Room database.
@RunWith(RobolectricTestRunner::class)
class LibraryStorageTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test opens its own database, and close()
     * shuts it.
     */
    private val db: AppDatabase = DatabaseModule().provideAppDatabase(context)
    private val media = MediaDataRepositoryImpl(
        context,
        AppModule().provideRequestManager(context),
        DataSourceModule().provideLocalMediaDataSource(DaoModule().provideMediaDao(db))
    )
    private val tabs = TabDataRepositoryImpl(
        context,
        DataSourceModule().provideLocalTabDataSource(DaoModule().provideTabDao(db))
    )

    @After
    fun close() = db.close()

    /**
     * The internal path is the file's path, or "" when there is no file.
     */
    private fun item(id: String, file: File?) = MediaItem(
        id, true, false, 0, "thumb", "https://cdn.example/$id.mp4", 640, 360, false,
        file?.path ?: "", ""
    )

    /**
     * By default a file holds its own name as bytes, so each file's content differs.
     */
    private fun savedFile(name: String, bytes: ByteArray = name.toByteArray()) =
        File(context.filesDir, name).apply { writeBytes(bytes) }

    @Test
    fun storedItemsFlowAndMoveBetweenPrivateAndPublic() = runBlocking {
        val clip = item("clip", savedFile("clip.mp4"))
        // UNLIMITED lets the collector send without suspending, so every emitted list is kept in
        // order.
        val lists = Channel<List<MediaItem>>(Channel.UNLIMITED)
        val watcher = launch(Dispatchers.IO) { FlowMediaItemDownloadedUC(media)().collect(lists::send) }
        // Waits for the next emitted list and fails after 5 s. The steps below expect one emission
        // for each change.
        val next = suspend { withTimeout(5_000) { lists.receive() } }
        // The first emission is the empty table.
        assertEquals(emptyList<MediaItem>(), next())

        media.upsertMediaItem(clip)
        assertEquals(listOf(clip), next())
        PrivateMediaItemUC(media)(clip)
        // The stored row now equals the item with isPrivate set to true.
        assertEquals(listOf(clip.copy(isPrivate = true)), next())
        PublicMediaItemUC(media)(clip.copy(isPrivate = true))
        assertEquals(listOf(clip), next())
        // The collector never completes, so runBlocking would wait forever without this cancel.
        watcher.cancel()
    }

    @Test
    fun renameMovesTheFileAndDeleteRemovesFilesAndRows() = runBlocking {
        val clip = item("clip", savedFile("clip.mp4"))
        val photo = item("photo", savedFile("photo.jpg"))
        media.upsertMediaItem(clip)
        media.upsertMediaItem(photo)

        // The extension is kept: clip.mp4 becomes holiday.mp4 in the same folder.
        RenameFileUC(context, media)(clip, "holiday")
        val renamed = File(context.filesDir, "holiday.mp4")
        assertTrue(renamed.exists())
        assertFalse(File(clip.pathInternal).exists())
        // single fails unless exactly one row has the id "clip".
        val stored = FlowMediaItemDownloadedUC(media)().first().single { it.id == "clip" }
        assertEquals(renamed.path, stored.pathInternal)

        // `stored` is passed with its renamed path, so the file to delete is the renamed one.
        DeleteMediaListUC(media)(listOf(stored, photo))
        assertFalse(renamed.exists())
        assertFalse(File(photo.pathInternal).exists())
        assertEquals(emptyList<MediaItem>(), FlowMediaItemDownloadedUC(media)().first())
    }

    @Test
    fun syncToGalleryCopiesIntoThePublicDownloadFolder() = runBlocking {
        // The bytes cycle through 0..255 so the copy can be compared byte for byte.
        val bytes = ByteArray(4096) { it.toByte() }
        val clip = item("clip", savedFile("clip.mp4", bytes))
        media.upsertMediaItem(clip)

        SyncToGalleryUC(media)()

        val copy = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "SaveVideo/clip.mp4"
        )
        assertArrayEquals(bytes, copy.readBytes())
        // After the sync, the row's pathExternal is the copy's path.
        assertEquals(copy.path, FlowMediaItemDownloadedUC(media)().first().single().pathExternal)

        // A file that already lies in that folder keeps its bytes.
        val inPlace = File(copy.parentFile, "inPlace.mp4").apply { writeBytes(bytes) }
        media.upsertMediaItem(item("inPlace", inPlace))
        SyncToGalleryUC(media)()
        assertArrayEquals(bytes, inPlace.readBytes())
    }

    @Test
    fun tabsAreStoredListedAndDeleted() = runBlocking {
        val upsert = UpsertTabItemUC(context, tabs)
        val recent = FlowTabItemRecentUC(tabs)
        upsert(1L, "https://one.example", "One", null)
        upsert(2L, "https://two.example", null, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        // A tab with a null URL is not stored, so only ids 1 and 2 remain.
        upsert(3L, null, "no url", null)
        // The same id again replaces row 1, and its URL becomes the new one.
        upsert(1L, "https://one.example/next", "One", null)

        // Sorted by id because the order of the recent list is not checked.
        val stored = recent().first().sortedBy { it.id }
        assertEquals(listOf(1L, 2L), stored.map { it.id })
        assertEquals("https://one.example/next", stored[0].url)
        // A null title is stored as "Unknown".
        assertEquals("Unknown", stored[1].title)
        // The bitmap is saved to a file, and faviconUrl holds that file's path.
        assertTrue(File(stored[1].faviconUrl).exists())

        DeleteTabItemUC(tabs)(stored[0])
        assertEquals(listOf(2L), recent().first().map { it.id })
        // After the single delete only id 2 remains. Deleting all then leaves an empty list.
        DeleteAllTabItemUC(tabs)()
        assertEquals(emptyList<Any>(), recent().first())
    }
}
