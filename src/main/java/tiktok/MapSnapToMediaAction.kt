/*
 * Builds media items from a snap response using the optional response's thumbnail, prefers stored
 * items with matching ids, saves the list and emits it; any exception goes to onError instead.
 */
package tiktok

import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.TiktokRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.entry.TiktokResponse
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.entry.TiktokSnapResponse
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a snap response into media items, preferring stored copies, saves them and emits the list.
 */
class MapSnapToMediaAction(
    private val sourceRepo: TiktokRepositoryImpl,
    private val response: TiktokResponse?,
    private val flowCollector: FlowCollector<List<MediaItem>>,
    private val onError: suspend () -> Unit
) : suspend (TiktokSnapResponse) -> Unit {
    override suspend fun invoke(tiktokSnapResponse: TiktokSnapResponse) {
        try {
            val mediaList = tiktokSnapResponse.toMediaList(
                sourceRepo.context,
                response?.thumbnailUrl
            ).map {
                // Keeps the stored item for an id when one exists, otherwise the newly built one.
                sourceRepo.localMediaDataSource.getMediaItemWithId(it.id) ?: it
            }
            sourceRepo.localMediaDataSource.upsertMedia(mediaList)
            // Runs only after the upsert succeeds, so a failed save means nothing is emitted.
            flowCollector.emit(mediaList)
        } catch (e: Exception) {
            e.printStackTrace()
            onError()
        }
    }
}
