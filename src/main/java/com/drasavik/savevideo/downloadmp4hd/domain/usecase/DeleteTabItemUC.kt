/*
 * Use case that removes a single tab by passing it unchanged to the tab repository's
 * deleteTabItem.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem
import com.drasavik.savevideo.downloadmp4hd.domain.repository.TabDataRepository
import javax.inject.Inject

class DeleteTabItemUC @Inject constructor(private val tabDataRepository: TabDataRepository) {

    suspend operator fun invoke(item: TabItem) {
        tabDataRepository.deleteTabItem(item)
    }
}
