/*
 * Copies media files kept only in internal storage into a Downloads subfolder named by a string
 * resource, then saves each copied item with its new external path. Everything runs inside
 * runCatching, so the first thrown exception ends the pass and is returned as a failed Result,
 * while items already handled keep their update.
 */
package app.media.cleanup

import android.os.Environment
import com.android.ntduc.extensions.file.copyTo
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.data.MediaDataRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import java.io.File

class CopyMediaToFolderJob(
    private val repository: MediaDataRepositoryImpl,
) {

    suspend fun execute(): Result<Unit> {
        return runCatching {
            val downloadFolder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
                        + "/" + repository.context.getString(R.string.folder_name)
            )
            downloadFolder.mkdirs()
            repository.localMediaDataSource.getAllMedia().filter { it: MediaItem ->
                it.pathInternal.isNotEmpty()
            }.forEach {
                // Items whose external file exists are skipped; an empty external path names no
                // existing file, so that item gets copied.
                if (!File(it.pathExternal).exists()) {
                    val fileInternal = File(it.pathInternal)
                    if (fileInternal.exists()) {
                        if (fileInternal.copyTo(repository.context, downloadFolder)) {
                            // The path is built from the folder and the internal file's name, e.g.
                            // folder/clip.mp4, and is saved only when copyTo returns true.
                            val newItemExternal = it.copy(pathExternal = "${downloadFolder.path}/${fileInternal.name}")
                            repository.localMediaDataSource.upsertMedia(newItemExternal)
                        }
                    }
                }
            }
        }
    }
}
