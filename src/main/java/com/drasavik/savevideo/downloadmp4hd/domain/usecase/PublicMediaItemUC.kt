/*
 * Counterpart of the private use case: upserts a copy of the item with isPrivate set to false,
 * keeping every other field as passed.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.repository.MediaDataRepository
import javax.inject.Inject

class PublicMediaItemUC @Inject constructor(private val mediaDataRepository: MediaDataRepository) {

    suspend operator fun invoke(item: MediaItem) {
        mediaDataRepository.upsertMediaItem(item.copy(isPrivate = false))
    }
}
