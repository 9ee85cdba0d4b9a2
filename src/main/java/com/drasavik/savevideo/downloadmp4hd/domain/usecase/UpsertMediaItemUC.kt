/*
 * Saves a media item through the repository, then asks the repository to sync to the gallery only
 * when the gallery-sync setting is on.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.repository.MediaDataRepository
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp

import javax.inject.Inject

class UpsertMediaItemUC @Inject constructor(
    private val mediaDataRepository: MediaDataRepository
) {

    suspend operator fun invoke(item: MediaItem) {
        mediaDataRepository.upsertMediaItem(item)
        // check if allow save the media on the gallery
        if (!SettingApp.statusSyncGallery) return
        // Runs only after the upsert call has returned.
        mediaDataRepository.syncToGallery()
    }
}
