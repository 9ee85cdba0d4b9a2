/*
 * Deletes one media item's database row, then its internal file and, when a path is recorded, its
 * external file as well.
 */
package app.media.cleanup

import com.android.ntduc.extensions.file.delete
import com.drasavik.savevideo.downloadmp4hd.data.MediaDataRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import java.io.File

class DeleteMediaItemJob(
    private val repository: MediaDataRepositoryImpl,
    private val item: MediaItem
)  {

    suspend fun execute() {
        // The row is removed first, so even if a file delete later throws, the item is already
        // gone from storage.
        repository.localMediaDataSource.deleteMediaItem(item)

        val fileInternal = File(item.pathInternal)
        if (fileInternal.exists()) {
            fileInternal.delete(repository.context)
        }

        if (item.pathExternal.isEmpty()) {
            return
        }

        val fileExternal = File(item.pathExternal)
        if (fileExternal.exists()) {
            fileExternal.delete(repository.context)
        }
    }
}
