/*
 * Use case exposing the tab repository's flow of all tabs; it does no filtering or ordering
 * itself, so any order comes from the repository.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem
import com.drasavik.savevideo.downloadmp4hd.domain.repository.TabDataRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FlowTabItemRecentUC @Inject constructor(private val tabDataRepository: TabDataRepository) {

    operator fun invoke(): Flow<List<TabItem>> {
        return  tabDataRepository.flowAllTab()
    }
}
