/*
 * Use case that clears every stored tab by delegating to the tab repository's deleteAllTab.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase

import com.drasavik.savevideo.downloadmp4hd.domain.repository.TabDataRepository
import javax.inject.Inject

class DeleteAllTabItemUC @Inject constructor(private val tabDataRepository: TabDataRepository) {

    suspend operator fun invoke() {
        tabDataRepository.deleteAllTab()
    }
}
