/*
 * Deletes a whole batch of media rows in one call, then walks the same list removing each item's
 * internal file and any recorded external file.
 */
package app.media.cleanup

import com.android.ntduc.extensions.file.delete
import com.drasavik.savevideo.downloadmp4hd.data.MediaDataRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import java.io.File

class DeleteMediaListJob(
    private val repository: MediaDataRepositoryImpl,
    private val items: List<MediaItem>
) {

    suspend fun execute() {
        repository.localMediaDataSource.deleteMediaList(items)

        items.forEach { item ->
            val fileInternal = File(item.pathInternal)
            if (fileInternal.exists()) {
                fileInternal.delete(repository.context)
            }

            if (item.pathExternal.isEmpty()) {
                // This skips only the current item's external step; the loop goes on with the next
                // item rather than leaving execute.
                return@forEach
            }

            val fileExternal = File(item.pathExternal)
            if (fileExternal.exists()) {
                fileExternal.delete(repository.context)
            }
        }
    }
}
