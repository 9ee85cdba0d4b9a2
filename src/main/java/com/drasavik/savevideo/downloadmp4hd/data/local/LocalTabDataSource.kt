/*
 * Wraps a tab DAO with delete, upsert, a full read and a flow of all tabs, passing each call
 * straight through.
 */
package com.drasavik.savevideo.downloadmp4hd.data.local

import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.TabDao
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem
import kotlinx.coroutines.flow.Flow

class LocalTabDataSource(private val tabDao: TabDao) {

    suspend fun deleteTabItem(item : TabItem) {
        // A single tab is wrapped in a one-element list so it shares the bulk delete DAO call.
        return tabDao.delete(listOf(item))
    }

    suspend fun deleteTabList(list : List<TabItem>) {
        return tabDao.delete(list)
    }

    fun flowAllTab() : Flow<List<TabItem>> {
        return tabDao.flowAll()
    }

    suspend fun getAllTab() : List<TabItem> {
        return  tabDao.getAll()
    }

    suspend fun upsertTab(list: List<TabItem>) {
        return tabDao.upsert(list)
    }

    suspend fun upsertTab(item: TabItem) {
        // Reuses the list-based DAO upsert with a one-element list.
        return tabDao.upsert(listOf(item))
    }
}
