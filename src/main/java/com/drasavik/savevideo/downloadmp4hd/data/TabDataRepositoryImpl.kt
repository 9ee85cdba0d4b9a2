/*
 * Implements the tab repository. Deletions run as job objects on the IO dispatcher, and each job
 * receives this repository so it can call back into it. Reading and upserting go straight to the
 * local tab data source.
 */
package com.drasavik.savevideo.downloadmp4hd.data

import android.content.Context
import com.drasavik.savevideo.downloadmp4hd.data.local.LocalTabDataSource
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem
import com.drasavik.savevideo.downloadmp4hd.domain.repository.TabDataRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import app.media.cleanup.DeleteAllTabsJob
import app.media.cleanup.DeleteTabItemJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class TabDataRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    val localTabDataSource: LocalTabDataSource
) : TabDataRepository {
    override suspend fun deleteAllTab() {
        // Clearing every tab goes through a job that takes only the repository and no list of
        // tabs.
        withContext(
            context = Dispatchers.IO,
        ) { DeleteAllTabsJob(repository = this@TabDataRepositoryImpl).execute() }
    }

    override suspend fun deleteTabItem(item: TabItem) {
        withContext(
            context = Dispatchers.IO,
        ) {
            DeleteTabItemJob(
                tab = item,
                repository = this@TabDataRepositoryImpl
            ).execute()
        }
    }

    override fun flowAllTab(): Flow<List<TabItem>> {
        // The flow is taken from the data source as is, with no dispatcher switch.
        return localTabDataSource.flowAllTab()
    }

    override suspend fun upsertTabItem(item: TabItem) {
        // Upserts run on the caller's dispatcher, with no switch to IO.
        localTabDataSource.upsertTab(item)
    }
}
