/*
 * Use case that hands a whole list of media items to the repository for deletion in one call,
 * rather than one call per item.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.repository.MediaDataRepository
import javax.inject.Inject

class DeleteMediaListUC @Inject constructor(private val mediaDataRepository: MediaDataRepository) {

    suspend operator fun invoke(list: List<MediaItem>) {
        mediaDataRepository.deleteMediaList(list)
    }
}
