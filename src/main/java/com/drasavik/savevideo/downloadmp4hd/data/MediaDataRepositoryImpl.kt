/*
 * Implements the media repository by passing reads and single upserts straight to the local data
 * source and handing URL analysis, deletion and gallery sync to job objects. Each job-backed
 * method switches to the IO dispatcher with withContext and passes this repository to the job, so
 * the job can call back into it while running. A helper also rewrites request URLs, dropping the
 * range query parameter and rejecting short r values.
 */
package com.drasavik.savevideo.downloadmp4hd.data

import android.content.Context
import android.net.Uri
import com.bumptech.glide.RequestManager
import com.drasavik.savevideo.downloadmp4hd.data.local.LocalMediaDataSource
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.repository.MediaDataRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import app.media.cleanup.CopyMediaToFolderJob
import app.media.cleanup.DeleteMediaItemJob
import app.media.cleanup.DeleteMediaListJob
import app.media.cleanup.MediaItemLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class MediaDataRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val requestManager: RequestManager,
    val localMediaDataSource: LocalMediaDataSource
) : MediaDataRepository {

    //region Analysis Url Browser
    fun removeRangeParameter(url: String): String? {
        return try {
            val parsedUri = Uri.parse(url)
            // The query is cleared and rebuilt name by name, so any parameter not re-appended in
            // the loop, namely range, disappears from the result.
            val uriBuilder = parsedUri.buildUpon().clearQuery()
            // queryParameterNames yields each name once, and getQueryParameter returns only its
            // first value, so a repeated parameter keeps just its first value.
            for (name in parsedUri.queryParameterNames) {
                when (name) {
                    "r" -> {
                        val rValue = parsedUri.getQueryParameter("r")
                        // A missing r value, or one of six characters or fewer, rejects the whole
                        // URL rather than just removing the parameter.
                        if (rValue == null || rValue.length <= 6) {
                            return null
                        }
                        uriBuilder.appendQueryParameter(name, parsedUri.getQueryParameter(name))
                    }

                    "range" -> continue
                    else -> uriBuilder.appendQueryParameter(name, parsedUri.getQueryParameter(name))
                }
            }
            return uriBuilder.build().toString()
        } catch (e: Exception) {
            // A parse or build exception is treated the same as a rejected r value.
            return null
        }
    }

    override suspend fun analysisUrlBrowser(
        titlePage: String,
        urlPage: String,
        urlRequest: String,
        onSuccess: suspend (id: String, mediaItem: MediaItem) -> Unit,
        onError: () -> Unit
    ) {
        // The loader runs as the withContext block, so it runs on the IO dispatcher and receives
        // this repository.
        withContext(
            context = Dispatchers.IO,
        ) {
            MediaItemLoader(
                url = urlRequest,
                miss = onError,
                pageUrl = urlPage,
                dataRepository = this@MediaDataRepositoryImpl,
                action = onSuccess,
                tag = titlePage
            ).load()
        }
    }
    //endregion

    override suspend fun deleteMediaItem(item: MediaItem) {
        // The deletion job receives this repository, so the work it does through the repository
        // also runs on IO.
        withContext(
            context = Dispatchers.IO,
        ) {
            DeleteMediaItemJob(
                repository = this@MediaDataRepositoryImpl,
                item = item
            ).execute()
        }
    }

    override suspend fun deleteMediaList(list: List<MediaItem>) {
        // The whole list goes to one job, rather than one job per item.
        withContext(
            context = Dispatchers.IO,
        ) {
            DeleteMediaListJob(
                repository = this@MediaDataRepositoryImpl,
                items = list
            ).execute()
        }
    }

    override fun flowAllMedia(): Flow<List<MediaItem>> {
        // The flow comes straight from the data source, with no dispatcher change added here.
        return localMediaDataSource.flowAllMedia()
    }

    override suspend fun syncToGallery() {
        withContext(
            context = Dispatchers.IO,
        ) {
            CopyMediaToFolderJob(
                repository = this@MediaDataRepositoryImpl
            ).execute()
        }
    }

    override suspend fun upsertMediaItem(item: MediaItem) {
        // This runs on the caller's dispatcher, unlike the job-backed methods, and relies on the
        // data source being safe to call from there.
        localMediaDataSource.upsertMedia(item)
    }
}
