/*
 * Renames a media item by running RenameMediaItemLambda on the IO dispatcher with the item, this
 * use case and the new name.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase

import android.content.Context
import app.coroutine.RenameMediaItemLambda
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.repository.MediaDataRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenameFileUC @Inject constructor(
    val context: Context,
    val mediaDataRepository: MediaDataRepository
) {
    suspend operator fun invoke(item: MediaItem, newName: String) {
        // The caller suspends until the rename on the IO dispatcher finishes, since withContext
        // returns only after its block completes.
        withContext(Dispatchers.IO) { RenameMediaItemLambda(item, this@RenameFileUC, newName) }
    }
}
