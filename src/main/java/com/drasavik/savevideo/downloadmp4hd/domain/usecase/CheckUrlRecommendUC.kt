/*
 * Chooses which platform repository analyses a shared URL by plain substring checks and returns
 * that repository's flow of media items. Facebook URLs go to the Facebook repository and TikTok
 * URLs to the TikTok repository. Every other URL, including unmatched ones, goes to the Instagram
 * repository. The start, completion and error callbacks pass through unchanged except on the
 * TikTok branch.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase

import com.drasavik.savevideo.downloadmp4hd.core.facebook.domain.repository.FacebookRepository
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.repository.InstagramRepository
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.repository.TiktokRepository
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CheckUrlRecommendUC @Inject constructor(
    private val facebookRepository: FacebookRepository,
    private val instagramRepository: InstagramRepository,
    private val tiktokRepository: TiktokRepository
) {

    suspend operator fun invoke(
        url: String,
        onStart: suspend () -> Unit,
        onCompletion: suspend () -> Unit,
        onError: suspend () -> Unit,
    ): Flow<List<MediaItem>> {

        // Checks run top to bottom and the first match wins, so a URL holding both facebook.com
        // and tiktok.com text goes to Facebook.
        return if (url.contains("facebook.com")) {
            facebookRepository.analysisUrlRecommend(url, onStart, onCompletion, onError)
        } else if (url.contains("instagram.com")) {
            instagramRepository.analysisUrlRecommend(url, onStart, onCompletion, onError)
        } else if (url.contains("whatsapp.com")) {
            instagramRepository.analysisUrlRecommend(url, onStart, onCompletion, onError)
        } else if (url.contains("twitter.com")) {
            instagramRepository.analysisUrlRecommend(url, onStart, onCompletion, onError)
        } else if (url.contains("tiktok.com")) {
            // TikTok errors are not forwarded to onError
            tiktokRepository.analysisUrlRecommend(url, onStart, onCompletion, {})
        } else if (url.contains("youtube.com")) {
            instagramRepository.analysisUrlRecommend(url, onStart, onCompletion, onError)
        } else if (url.contains("threads.net")) {
            instagramRepository.analysisUrlRecommend(url, onStart, onCompletion, onError)
        } else if (url.contains("vimeo.com")) {
            instagramRepository.analysisUrlRecommend(url, onStart, onCompletion, onError)
        } else if (url.contains("dailymotion.com/")) {
            // Reached only when dailymotion.com is followed by a slash; otherwise the URL falls to
            // the else branch, which calls the same repository.
            instagramRepository.analysisUrlRecommend(url, onStart, onCompletion, onError)
        } else {
            instagramRepository.analysisUrlRecommend(url, onStart, onCompletion, onError)
        }
    }
}
