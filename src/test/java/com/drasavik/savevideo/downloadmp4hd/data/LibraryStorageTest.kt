package com.drasavik.savevideo.downloadmp4hd.data

import android.app.Application
import com.drasavik.savevideo.downloadmp4hd.data.local.db.AppDatabase
import com.drasavik.savevideo.downloadmp4hd.di.DaoModule
import com.drasavik.savevideo.downloadmp4hd.di.DataSourceModule
import com.drasavik.savevideo.downloadmp4hd.di.DatabaseModule
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.DeleteAllTabItemUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.DeleteTabItemUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.FlowTabItemRecentUC
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// App is not in the build yet (see README): a plain Application hosts the test. The chain is wired
// as the Hilt modules wire it, on the app's real Room database.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryStorageTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db: AppDatabase = DatabaseModule().provideAppDatabase(context)
    private val tabs = TabDataRepositoryImpl(
        context,
        DataSourceModule().provideLocalTabDataSource(DaoModule().provideTabDao(db))
    )

    @After
    fun close() = db.close()

    @Test
    fun tabsAreStoredListedAndDeleted() = runBlocking {
        val recent = FlowTabItemRecentUC(tabs)
        tabs.upsertTabItem(TabItem(1L, "https://one.example", "One", "", 1L))
        tabs.upsertTabItem(TabItem(2L, "https://two.example", "Two", "", 2L))
        tabs.upsertTabItem(TabItem(1L, "https://one.example/next", "One", "", 3L))

        val stored = recent().first().sortedBy { it.id }
        assertEquals(listOf(1L, 2L), stored.map { it.id })
        assertEquals("https://one.example/next", stored[0].url)

        DeleteTabItemUC(tabs)(stored[0])
        assertEquals(listOf(2L), recent().first().map { it.id })
        DeleteAllTabItemUC(tabs)()
        assertEquals(emptyList<Any>(), recent().first())
    }
}
