/*
 * Renames a media item's internal and external files to a new name, each only if it exists, then
 * saves a copy of the item with the resulting paths through the repository.
 */
package app.coroutine

import com.android.ntduc.extensions.file.renameTo
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.RenameFileUC
import java.io.File

suspend fun RenameMediaItemLambda(itemMedia: MediaItem, renameFileUC: RenameFileUC, newName: String) {
    val internalFile = File(itemMedia.pathInternal)
    var pathInternal = internalFile.path
    if (internalFile.exists()) {
        // If the rename returns null, the original internal path is kept.
        internalFile.renameTo(renameFileUC.context, newName)?.let {
            pathInternal = it.path
        }
    }
    val externalFile = File(itemMedia.pathExternal)
    var pathExternal = externalFile.path
    if (externalFile.exists()) {
        externalFile.renameTo(renameFileUC.context, newName)?.let {
            pathExternal = it.path
        }
    }
    // The upsert runs even when neither file existed or was renamed.
    renameFileUC.mediaDataRepository.upsertMediaItem(
        itemMedia.copy(
            pathInternal = pathInternal,
            pathExternal = pathExternal
        )
    )
}
