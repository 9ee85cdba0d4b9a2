/*
 * Turns an Instagram link into lists of MediaItem emitted through a Flow, and builds or merges
 * single items. Each analysis method starts one call on the remote data source and gives it a
 * success handler and a failure handler built around the caller's FlowCollector, so results are
 * emitted into the caller's flow rather than returned. Public post and reel fallbacks run
 * InstagramAnalysisCollector with a per-method variant, the two URL-based methods fall back to
 * PrivateMediaFetcher with a mode, and the private and story methods end in a SuspendCallback with
 * an index. getMediaItemFromHtml probes a media URL to classify and size it, and getMediaAll
 * reconciles items with the local store.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.data

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.facebook.fetch.SuspendCallback
import app.instagram.InstagramAnalysisCollector
import app.instagram.instagramHtmlMediaCollector
import app.instagram.InstagramPrivateCollector
import app.instagram.instagramPrivateResponseCollector
import app.instagram.InstagramPublicCollector
import app.instagram.instagramPublicResponseCollector
import app.instagram.resolveInstagramUrl
import app.instagram.PrivateMediaFetcher
import app.instagram.collectPrivateMedia
import app.instagram.PrivatePostFetcher
import app.instagram.PublicPostFetcher
import app.instagram.PublicPostFetcherAlt
import app.instagram.collectPublicResponseMediaV2
import app.instagram.collectPublicResponseMediaV3
import app.instagram.runSuspendCallback
import app.instagram.urlAnalysisFlow
import com.android.ntduc.extensions.getCurrentMillis
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.RemoteInstagramDataSource
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.repository.InstagramRepository
import com.drasavik.savevideo.downloadmp4hd.data.local.LocalMediaDataSource
import com.drasavik.savevideo.downloadmp4hd.domain.entry.SocialType
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.util.VideoTool
import com.drasavik.savevideo.downloadmp4hd.util.openImageStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.jsoup.Jsoup
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject

/**
 * Every handler built below receives this instance as its repository argument, so the public
 * members here are reachable from those handlers.
 */
class InstagramRepositoryImpl @Inject constructor(
    val context: Context,
    private val localMediaDataSource: LocalMediaDataSource,
    val remoteInstagramDataSource: RemoteInstagramDataSource
) : InstagramRepository {

    // Shortcodes longer than 13 characters are handled as private links.
    fun isUrlPrivate(shortcode: String) = shortcode.length > 13

    /**
     * Takes the caller's flow collector so the success handler can emit into the caller's flow
     * directly. Failures go to a plain callback with index 1.
     */
    suspend fun analysisUrlPostPrivate(
        collector: FlowCollector<List<MediaItem>>,
        shortcode: String,
        onError: suspend () -> Unit,
    ) = remoteInstagramDataSource.fetchDataPostPrivate(
        idPost = shortcode,
        onSuccess = InstagramPrivateCollector(
            collector = collector, repository = this@InstagramRepositoryImpl,
            onFailure = onError
        )::collect,
        onError = SuspendCallback(
            onError,
            index = 1
        )
    )

    /**
     * Calls fetchDataPostPublic with the shortcode. On success, InstagramPublicCollector gets the
     * full URL as query and the shortcode as tag. On failure, the lambda ignores both arguments
     * and runs InstagramAnalysisCollector with variant 0. The caller's onError is passed to both
     * handlers as their result callback.
     */
    suspend fun analysisUrlPostPublic(
        collector: FlowCollector<List<MediaItem>>,
        url: String,
        shortcode: String,
        onError: suspend () -> Unit,
    ) = remoteInstagramDataSource.fetchDataPostPublic(
        idPost = shortcode,
        onSuccess = InstagramPublicCollector(
            repository = this@InstagramRepositoryImpl,
            collector = collector,
            query = url,
            tag = shortcode,
            onResult = onError
        )::collect,
        onError = { _, _ -> InstagramAnalysisCollector(
            repository = this@InstagramRepositoryImpl,
            collector = collector,
            query = url,
            tag = shortcode,
            onResult = onError,
            variant = 0
        ).runVariant() }
    )

    /**
     * Same shape as analysisUrlPostPublic, but it calls fetchDataPostPublic2, uses
     * PublicPostFetcher on success and falls back with variant 1.
     */
    suspend fun analysisUrlPostPublic2(
        collector: FlowCollector<List<MediaItem>>,
        url: String,
        shortcode: String,
        onError: suspend () -> Unit
    ) = remoteInstagramDataSource.fetchDataPostPublic2(
        idPost = shortcode,
        onSuccess = PublicPostFetcher(
            repository = this@InstagramRepositoryImpl,
            collector = collector,
            url = url,
            shortCode = shortcode,
            callback = onError
        )::invoke,
        onError = { _, _ -> InstagramAnalysisCollector(
            repository = this@InstagramRepositoryImpl,
            collector = collector,
            query = url,
            tag = shortcode,
            onResult = onError,
            variant = 1
        ).runVariant() }
    )

    /**
     * Mirrors analysisUrlPostPublic2 through fetchDataPostPublic3 and PublicPostFetcherAlt,
     * falling back with variant 2.
     */
    suspend fun analysisUrlPostPublic3(
        collector: FlowCollector<List<MediaItem>>,
        url: String,
        shortcode: String,
        onError: suspend () -> Unit
    ) = remoteInstagramDataSource.fetchDataPostPublic3(
        idPost = shortcode,
        onSuccess = PublicPostFetcherAlt(
            repository = this@InstagramRepositoryImpl,
            collector = collector,
            url = url,
            shortCode = shortcode,
            callback = onError
        )::invoke,
        onError = { _, _ -> InstagramAnalysisCollector(
            repository = this@InstagramRepositoryImpl,
            collector = collector,
            query = url,
            tag = shortcode,
            onResult = onError,
            variant = 2
        ).runVariant() }
    )

    /**
     * Requests by full URL rather than by shortcode, while both handlers receive the shortcode as
     * their url argument. The failure path is PrivateMediaFetcher in mode 0, where
     * analysisUrlReelPublic4 uses mode 1.
     */
    suspend fun analysisUrlPostPublic4(
        collector: FlowCollector<List<MediaItem>>,
        url: String,
        shortcode: String,
        onError: suspend () -> Unit,
    ) = remoteInstagramDataSource.fetchDataPublicFromUrl(
        urlRequest = url,
        onSuccess = PrivatePostFetcher(
            repository = this@InstagramRepositoryImpl,
            collector = collector,
            url = shortcode,
            callback = onError
        )::invoke,
        onError = PrivateMediaFetcher(
            repository = this@InstagramRepositoryImpl,
            collector = collector,
            url = shortcode,
            callback = onError,
            mode = 0
        )::invoke
    )

    /**
     * On success, the response goes to collectPrivateMedia with the caller's collector; failures
     * go to SuspendCallback with index 3.
     */
    suspend fun analysisUrlReelPrivate(
        collector: FlowCollector<List<MediaItem>>,
        shortcode: String,
        onError: suspend () -> Unit,
    ) = remoteInstagramDataSource.fetchDataReelPrivate(
        idReel = shortcode,
        onSuccess = { collectPrivateMedia(
            it,
            collector = collector,
            repository = this@InstagramRepositoryImpl,
            onError = onError
        ) },
        onError = SuspendCallback(
            onError,
            index = 3
        )
    )

    /**
     * The response goes to collectPublicResponseMediaV2 with the URL as userName and the shortcode
     * as postId; failure runs fallback variant 3.
     */
    suspend fun analysisUrlReelPublic(
        collector: FlowCollector<List<MediaItem>>,
        url: String,
        shortcode: String,
        onError: suspend () -> Unit,
    ) = remoteInstagramDataSource.fetchDataReelPublic(
        idReel = shortcode,
        onSuccess = { collectPublicResponseMediaV2(
            it,
            repository = this@InstagramRepositoryImpl, collector = collector,
            userName = url,
            postId = shortcode,
            onResult = onError
        ) },
        onError = { _, _ -> InstagramAnalysisCollector(
            repository = this@InstagramRepositoryImpl,
            collector = collector,
            query = url,
            tag = shortcode,
            onResult = onError,
            variant = 3
        ).runVariant() }
    )

    /**
     * Same as analysisUrlReelPublic, but through fetchDataReelPublic2 and
     * collectPublicResponseMediaV3, falling back with variant 4.
     */
    suspend fun analysisUrlReelPublic2(
        collector: FlowCollector<List<MediaItem>>,
        url: String,
        shortcode: String,
        onError: suspend () -> Unit,
    ) = remoteInstagramDataSource.fetchDataReelPublic2(
        idReel = shortcode,
        onSuccess = { collectPublicResponseMediaV3(
            it,
            repository = this@InstagramRepositoryImpl,
            collector = collector,
            userName = url,
            postId = shortcode,
            onResult = onError
        ) },
        onError = { _, _ -> InstagramAnalysisCollector(
            repository = this@InstagramRepositoryImpl,
            collector = collector,
            query = url,
            tag = shortcode,
            onResult = onError,
            variant = 4
        ).runVariant() }
    )

    /**
     * The response goes to instagramPublicResponseCollector with the URL as username and the
     * shortcode as reelId; failure runs variant 5.
     */
    suspend fun analysisUrlReelPublic3(
        collector: FlowCollector<List<MediaItem>>,
        url: String,
        shortcode: String,
        onError: suspend () -> Unit,
    ) = remoteInstagramDataSource.fetchDataReelPublic3(
        idReel = shortcode,
        onSuccess = { instagramPublicResponseCollector(
            it,
            repository = this@InstagramRepositoryImpl, collector = collector,
            username = url, reelId = shortcode,
            onComplete = onError
        ) },
        onError = { _, _ -> InstagramAnalysisCollector(
            repository = this@InstagramRepositoryImpl,
            collector = collector,
            query = url,
            tag = shortcode,
            onResult = onError,
            variant = 5
        ).runVariant() }
    )

    /**
     * Like analysisUrlPostPublic4, it requests by full URL. It hands the result to
     * instagramHtmlMediaCollector and falls back to PrivateMediaFetcher in mode 1.
     */
    suspend fun analysisUrlReelPublic4(
        collector: FlowCollector<List<MediaItem>>,
        url: String,
        shortcode: String,
        onError: suspend () -> Unit,
    ) = remoteInstagramDataSource.fetchDataPublicFromUrl(
        urlRequest = url,
        onSuccess = { instagramHtmlMediaCollector(
            it,
            repository = this@InstagramRepositoryImpl,
            collector = collector,
            url = shortcode,
            onComplete = onError
        ) },
        onError = PrivateMediaFetcher(
            repository = this@InstagramRepositoryImpl,
            collector = collector,
            url = shortcode,
            callback = onError,
            mode = 1
        )::invoke
    )

    /**
     * Calls fetchDataStoryPrivate with the shortcode and sends the response to
     * instagramPrivateResponseCollector. Failures end in SuspendCallback with index 4. Across this
     * class, indexes 1 to 4 appear once each, one per call site.
     */
    suspend fun analysisUrlStoryPrivate(
        collector: FlowCollector<List<MediaItem>>,
        shortcode: String,
        onError: suspend () -> Unit,
    ) = remoteInstagramDataSource.fetchDataStoryPrivate(
        idStory = shortcode,
        onSuccess = { instagramPrivateResponseCollector(
            it,
            repository = this@InstagramRepositoryImpl,
            collector = collector,
            onComplete = onError
        ) },
        onError = SuspendCallback(
            onFinish = onError,
            index = 4
        )
    )

    /**
     * Takes the first image source as the thumbnail, or empty when there is none, and takes the
     * first link target as the media URL.
     */
    private fun extractThumbnailAndVideoUrl(html: String): Pair<String, String> {
        val doc = Jsoup.parse(html)
        val thumbnailAttr = doc.select("img[src]").firstOrNull()?.attr("src") ?: ""
        // Strips every backslash-quote pair, so attribute values that arrive with escaped quotes
        // become plain URLs.
        val thumbnailUrl = thumbnailAttr.replace("\\\"", "")
        // Indexing instead of firstOrNull means HTML without any link throws
        // IndexOutOfBoundsException out of getMediaItemFromHtml.
        val videoAttr = doc.select("a[href]")[0].attr("href")
        val videoUrl = videoAttr.replace("\\\"", "")
        return Pair(thumbnailUrl, videoUrl)
    }

    /**
     * resolveInstagramUrl does all resolving and emitting into this flow's collector. flowOn sits
     * after onStart and onCompletion, so both callbacks also run on Dispatchers.IO and must not
     * touch UI state directly.
     */
    override fun analysisUrlRecommend(
        url: String,
        onStart: suspend () -> Unit,
        onCompletion: suspend () -> Unit,
        onError: suspend () -> Unit,
    ) = flow<List<MediaItem>> {
        // Helpers given this collector must emit from this same coroutine; Flow throws
        // IllegalStateException for emissions from another coroutine or context.
        resolveInstagramUrl(this, url = url, repository = this@InstagramRepositoryImpl, onResult = onError)
    }.onStart { runSuspendCallback(onStart) }
        .onCompletion(SuspendCallback(onCompletion, index = 2)).flowOn(Dispatchers.IO)

    override fun analysisWebViewUrlRecommend(
        urlPage: String,
        urlRequest: String,
        urlAvaWebViewTemp: String,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: () -> Unit
    ): Flow<List<MediaItem>> {
        // urlPage becomes the original URL, urlRequest the normalized one, and onError is passed
        // as onComplete. As in analysisUrlRecommend, the plain start and completion callbacks run
        // on Dispatchers.IO.
        return flow { urlAnalysisFlow(
            repository = this@InstagramRepositoryImpl,
            collector = this,
            originalUrl = urlPage,
            onComplete = onError,
            normalizedUrl = urlRequest
        ) }.onStart {
            onStart()
        }.onCompletion {
            onCompletion()
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This is blocking, not suspend: it runs a synchronous HEAD request and reads remote media, so
     * call it off the main thread. Network failures from execute surface as IOException.
     */
    @Throws(IOException::class)
    fun getMediaItemFromHtml(
        context: Context,
        html: String
    ): MediaItem {
        val (thumbnailUrl, mediaUrl) = extractThumbnailAndVideoUrl(html)
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(mediaUrl)
            .head()
            .build()
        // Runs the call synchronously while recording it for Firebase Performance Monitoring.
        val response: Response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // The header takes priority over the URL. "image/jpeg" gives false even for a URL
        // containing .mp4, and "video/mp4" gives true. With no Content-Type, or with a type such
        // as "application/octet-stream", the result is whether the URL contains .mp4.
        val isVideo: Boolean = when {
            response.header("Content-Type")?.startsWith("image") == true -> false
            response.header("Content-Type")?.startsWith("video") == true -> true
            else -> mediaUrl.contains(".mp4")
        }
        // Closing releases the connection before the slower work below.
        response.close()
        var mediaThumb = thumbnailUrl
        // Only an empty scraped thumbnail is replaced: videos get one from VideoTool, and images
        // reuse the media URL itself.
        if (thumbnailUrl.isEmpty()){
            mediaThumb = if (isVideo) VideoTool.getThumbnailFromVideo(context, mediaUrl) else mediaUrl
        }

        // Dimensions are best effort: any exception in either branch yields 0 to 0.
        val (width, height) = if (isVideo) {
            var retriever: MediaMetadataRetriever? = null
            try {
                retriever = MediaMetadataRetriever()
                retriever.setDataSource(context, Uri.parse(mediaUrl))
                // A missing metadata key gives 0 for that side only. A non-numeric value throws
                // NumberFormatException, which is caught below as 0 to 0.
                val width =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        ?.toInt() ?: 0
                val height =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                        ?.toInt() ?: 0
                width to height
            } catch (e: Exception) {
                0 to 0
            } finally {
                // runCatching keeps a failing release from replacing the result or the caught
                // exception.
                runCatching { retriever?.release() }
            }
        } else {
            try {
                val inputStream: InputStream? = openImageStream(context, mediaUrl)
                val options = BitmapFactory.Options().apply {
                    // Bounds-only decoding reads the image header to fill outWidth and outHeight
                    // without allocating pixels.
                    inJustDecodeBounds = true
                }
                // use closes the stream even when decoding throws, and it also accepts a null
                // stream.
                inputStream.use { BitmapFactory.decodeStream(it, null, options) }
                options.outWidth to options.outHeight
            } catch (e: Exception) {
                0 to 0
            }
        }

        // The id is the current time in milliseconds, so two items built in the same millisecond
        // share an id, and getMediaAll would match both to the same stored record.
        return MediaItem(
            id = getCurrentMillis().toString(),
            isVideo = isVideo,
            isAudio = false,
            social = SocialType.Instagram.value,
            thumb = mediaThumb,
            url = mediaUrl,
            width = width,
            height = height,
            isPrivate = false,
            pathInternal = "",
            pathExternal = ""
        )
    }

    /**
     * Stored records win. Each item whose id is already saved is replaced by the saved copy, then
     * the whole list is upserted and returned in its original order. For example, with id 5 stored
     * and input ids 5 and 7, the result is the stored 5 followed by the new 7.
     */
    suspend fun getMediaAll(mediaList: List<MediaItem>): List<MediaItem> {
        val newListItem = mediaList.map { newItem ->
            localMediaDataSource.getMediaItemWithId(id = newItem.id)
                ?: newItem
        }
        localMediaDataSource.upsertMedia(newListItem)
        return newListItem
    }
}
