/*
 * Contract for stored tabs: a flow of the full tab list, plus upsert, single deletion and clearing
 * all tabs.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.repository

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem
import kotlinx.coroutines.flow.Flow

interface TabDataRepository {

    fun flowAllTab(): Flow<List<TabItem>>

    suspend fun deleteAllTab()

    suspend fun upsertTabItem(item: TabItem)

    suspend fun deleteTabItem(item: TabItem)

}
