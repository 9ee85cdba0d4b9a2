package com.drasavik.savevideo.downloadmp4hd.core.facebook.data

import android.content.Context
import app.facebook.fetch.FetchMediaCollector
import app.facebook.fetch.RetryFetchHandler
import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.remote.RemoteFacebookDataSource
import com.drasavik.savevideo.downloadmp4hd.core.facebook.domain.repository.FacebookRepository
import com.drasavik.savevideo.downloadmp4hd.data.local.LocalMediaDataSource
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class FacebookRepositoryImpl @Inject constructor(
    val context: Context,
    private val localMediaDataSource: LocalMediaDataSource,
    private val remoteFacebookDataSource: RemoteFacebookDataSource
) : FacebookRepository {

    /**
     * Asks the service for the post; a failed answer, or one that gives no item, asks again while
     * retries remain (app/facebook/fetch), then calls callback.
     */
    suspend fun fetchDataWithLoop(
        collector: FlowCollector<List<MediaItem>>,
        url: String,
        retries: Int,
        callback: suspend () -> Unit,
    ) = remoteFacebookDataSource.fetchDataFromUrl(
        url,
        FetchMediaCollector(this, collector, url, retries - 1, callback)::invoke,
        RetryFetchHandler(this, collector, url, retries - 1, callback)::invoke
    )

    /**
     * As InstagramRepositoryImpl.getMediaAll: a stored item with the same id replaces the new one,
     * and the list is upserted and returned.
     */
    suspend fun getMediaAll(mediaList: List<MediaItem>): List<MediaItem> {
        val newListItem = mediaList.map { newItem ->
            localMediaDataSource.getMediaItemWithId(id = newItem.id) ?: newItem
        }
        localMediaDataSource.upsertMedia(newListItem)
        return newListItem
    }

    override fun analysisUrlRecommend(
        url: String,
        onStart: suspend () -> Unit,
        onCompletion: suspend () -> Unit,
        onError: suspend () -> Unit,
    ): Flow<List<MediaItem>> = flow {
        fetchDataWithLoop(this, url, ATTEMPTS, onError)
    }.onStart { onStart() }.onCompletion { onCompletion() }.flowOn(Dispatchers.IO)

    private companion object {
        // How many times a link is asked for before onError.
        const val ATTEMPTS = 3
    }
}
