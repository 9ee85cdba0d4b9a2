/*
 * Use case that passes a browser page's title, page URL and request URL straight to the media
 * repository's analysis, with the caller's callbacks unchanged.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.repository.MediaDataRepository
import javax.inject.Inject

class CheckUrlBrowserUC @Inject constructor(private val mediaDataRepository: MediaDataRepository) {

    suspend operator fun invoke(
        titlePage:String,
        urlPage: String,
        urlRequest: String,
        onSuccess: suspend (String, MediaItem) -> Unit,
        onError: () -> Unit,
    ) {
        // Argument order matches analysisUrlBrowser: title, then page URL, then request URL.
        mediaDataRepository.analysisUrlBrowser(titlePage,urlPage, urlRequest, onSuccess, onError)
    }

}
