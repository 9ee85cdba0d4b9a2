/*
 * Use case that starts the media repository's gallery sync, suspending the caller until
 * syncToGallery returns.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase

import com.drasavik.savevideo.downloadmp4hd.domain.repository.MediaDataRepository
import javax.inject.Inject

class SyncToGalleryUC @Inject constructor(private val mediaDataRepository: MediaDataRepository) {

    suspend operator fun invoke() {
        mediaDataRepository.syncToGallery()
    }
}
