/*
 * Turns one intercepted request URL into a MediaItem and passes it to action together with tag.
 * load first normalizes the address, then derives an item id from the last path segment. It then
 * branches on whether the URL looks like a video or a photo. An id already in localMediaDataSource
 * is reused as stored. A new id is probed for width and height, saved with upsertMedia and then
 * handed on.
 */
package app.media.cleanup

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.drasavik.savevideo.downloadmp4hd.data.MediaDataRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.util.UrlAdFilter
import com.drasavik.savevideo.downloadmp4hd.util.UrlPhotoFilter
import com.drasavik.savevideo.downloadmp4hd.util.UrlVideoFilter
import com.drasavik.savevideo.downloadmp4hd.util.UrlXvdFilter
import com.drasavik.savevideo.downloadmp4hd.util.VideoTool
import java.net.URL
import timber.log.Timber

class MediaItemLoader(
    val url: String,
    val miss: () -> Unit,
    val pageUrl: String,
    val dataRepository: MediaDataRepositoryImpl,
    val action: suspend (String, MediaItem) -> Unit,
    val tag: String,
) {
    suspend fun load() {
        // Only these two filter rejections call miss; later exits return without any callback,
        // such as a null from removeRangeParameter, a malformed URL, a failed size check or an
        // address that fits neither branch.
        if (UrlXvdFilter.isXvdUrl(url)) {
            miss()
            return
        }
        if (UrlAdFilter.isUrlVideoAds(pageUrl, url)) {
            miss()
            return
        }
        var videoUrl = url
        // Addresses with this fixed prefix carry the real media address in their vurl query
        // parameter; when that parameter is missing, the wrapper address itself is used.
        if (url.startsWith("https://h.trace.qq.com/bosskv")) {
            videoUrl = Uri.parse(videoUrl).getQueryParameter("vurl") ?: videoUrl
        }
        videoUrl = dataRepository.removeRangeParameter(videoUrl) ?: return
        val url = try {
            URL(videoUrl)
        } catch (e: Exception) {
            return
        }
        // The id is the last path segment with its final extension dropped and any other dots
        // turned into underscores, e.g. /v/clip.part.mp4 gives clip_part. A segment without a dot
        // is kept whole, and the query is not part of the path, so addresses that differ only in
        // query share one stored item.
        val nameList = url.path.split("/").last().split(".").toMutableList()
        if (nameList.size > 1) {
            nameList.removeLast()
        }
        val name = nameList.joinToString("_")
        if (UrlVideoFilter.isMightBeVideo(videoUrl)) {
            // A stored item with this id is passed on as is, without probing the address again.
            var videoItem = dataRepository.localMediaDataSource.getMediaItemWithId(name)
            if (videoItem == null) {
                var width = 0
                var height = 0
                var mmr: MediaMetadataRetriever? = null
                try {
                    mmr = MediaMetadataRetriever()
                    // The full address is given to the retriever; any failure leaves width and height
                    // at 0.
                    mmr.setDataSource(videoUrl, HashMap<String, String>())
                    width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
                    height = mmr.extractMetadata(19)?.toInt() ?: 0
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // release runs even after a failed probe, and any failure of its own is
                    // swallowed.
                    runCatching { mmr?.release() }
                }
                // The thumbnail is requested even when the metadata probe failed.
                val thumbnailPath = VideoTool.getThumbnailFromVideo(dataRepository.context, videoUrl)
                videoItem = MediaItem(name, true, false, 0, thumbnailPath, videoUrl, width, height, false, "", "")
                dataRepository.localMediaDataSource.upsertMedia(videoItem)
            }
            Timber.d("Video: ${videoItem.url}")
            action(tag, videoItem)
            return
        } else if (!UrlVideoFilter.isMightBeStreamVideo(videoUrl) && UrlPhotoFilter.isMightBePhoto(videoUrl)) {
            val foundImage = dataRepository.localMediaDataSource.getMediaItemWithId(name)
            if (foundImage != null) {
                Timber.d("Image: ${foundImage.url}")
                action(tag, foundImage)
                return
            }
            // Photos that fail the size check through requestManager are dropped before anything
            // is stored.
            if (!UrlPhotoFilter.checkSizePhoto(dataRepository.requestManager, videoUrl)) {
                return
            }
            var width = 0
            var height = 0
            try {
                val input = url.openStream()
                val opts = BitmapFactory.Options()
                // Only the header is read into outWidth and outHeight, so no pixel memory is
                // allocated; an exception keeps both at 0.
                opts.inJustDecodeBounds = true
                input.use { BitmapFactory.decodeStream(it, null, opts) }
                width = opts.outWidth
                height = opts.outHeight
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // For an image, the source address also serves as its thumbnail path.
            val image = MediaItem(name, false, false, 0, videoUrl, videoUrl, width, height, false, "", "")
            dataRepository.localMediaDataSource.upsertMedia(image)
            Timber.d("Image: ${image.url}")
            action(tag, image)
        }
    }
}
