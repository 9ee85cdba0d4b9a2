/*
 * Marks a media item private by upserting a copy with isPrivate set to true; the item passed in is
 * not modified.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.repository.MediaDataRepository
import javax.inject.Inject

class PrivateMediaItemUC @Inject constructor(private val mediaDataRepository: MediaDataRepository) {

    suspend operator fun invoke(item: MediaItem) {
        mediaDataRepository.upsertMediaItem(item.copy(isPrivate = true))
    }
}
