/*
 * Resolves a pasted link into media items through two requests in a chain. The first data source
 * fetches a TiktokResponse for the formatted URL. Only if that succeeds is the snap data source
 * queried with the raw URL. The snap result is then emitted via MapSnapToMediaAction. Both
 * requests run inside one cold flow on Dispatchers.IO, bracketed by the caller's start and
 * completion hooks. A failure at either stage calls onError instead of emitting anything.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.data

import android.content.Context
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.RemoteTiktokDataSource
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.RemoteTiktokSnapDataSource
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.entry.TiktokResponse
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.entry.TiktokSnapResponse
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.repository.TiktokRepository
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
import tiktok.MapSnapToMediaAction

class TiktokRepositoryImpl @Inject constructor(
    val context: Context,
    val localMediaDataSource: LocalMediaDataSource,
    private val remoteTiktokSnapDataSource: RemoteTiktokSnapDataSource,
    val remoteTiktokDataSource: RemoteTiktokDataSource
) : TiktokRepository {
    // The pasted link, trimmed and with its "%3D" escapes decoded, as tiktok/TiktokUrlFlow reads it.
    private fun String.formatterUrl() = trim().replace("%3D", "=")

    /**
     * The snap response's item (its stored row preferred, the oEmbed thumbnail kept) is upserted
     * and emitted by tiktok/MapSnapToMediaAction, which calls onError only when that fails.
     */
    private suspend fun TiktokResponse.mapSnapToMedia(
        snap: TiktokSnapResponse,
        collector: FlowCollector<List<MediaItem>>,
        onError: suspend () -> Unit
    ) = MapSnapToMediaAction(this@TiktokRepositoryImpl, this, collector, onError)(snap)

    /**
     * Second stage of the chain: it passes the raw url to the snap source. On success it hands the
     * snap and the earlier tiktokResponse to mapSnapToMedia with this collector, so any emission
     * lands in the same flow. The error message is dropped, and only onError is signalled.
     */
    suspend fun FlowCollector<List<MediaItem>>.fetchDataFromUrl2(
        url: String, tiktokResponse: TiktokResponse, onError: suspend () -> Unit
    ) {
        remoteTiktokSnapDataSource.fetchDataFromUrl(url, { snapList ->
            tiktokResponse.mapSnapToMedia(snapList, this@fetchDataFromUrl2, onError)
        }) { _, msg ->
            onError.invoke()
        }
    }

    /**
     * Nothing runs until the flow is collected. onStart fires before the first request, and
     * onCompletion fires when the flow ends, whether normally, by exception or by cancellation.
     * Because flowOn comes last, the requests and both hooks run on IO.
     */
    override fun analysisUrlRecommend(
        url: String,
        onStart: suspend () -> Unit,
        onCompletion: suspend () -> Unit,
        onError: suspend () -> Unit
    ): Flow<List<MediaItem>> = flow {
        // The snap stage runs inside this success callback, so the second request starts only
        // after the first succeeds.
        remoteTiktokDataSource.fetchDataFromUrl(urlRequest = url.formatterUrl(), { tiktok ->
            fetchDataFromUrl2(url, tiktok, onError)
        }) { _, _ ->
            onError.invoke()
        }
    }.onStart { onStart.invoke() }.onCompletion { onCompletion.invoke() }.flowOn(Dispatchers.IO)
}
