/*
 * Use case exposing the repository's flow of all media items; it does not suspend, so callers
 * collect the returned Flow to receive list updates.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.repository.MediaDataRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FlowMediaItemDownloadedUC @Inject constructor(private val mediaDataRepository: MediaDataRepository) {

    operator fun invoke(): Flow<List<MediaItem>> {
        return  mediaDataRepository.flowAllMedia()
    }
}
