/*
 * Saves an optional bitmap as a PNG in a favicon folder under the app cache directory, then
 * upserts a TabItem for the tab through the use case's tab repository. The item keeps the file
 * path, which stays empty when the bitmap is null or any step of the write throws. A null title is
 * replaced by a string resource.
 */
package app.coroutine

import android.graphics.Bitmap
import com.android.ntduc.extensions.getCurrentMillis
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.UpsertTabItemUC
import java.io.File
import java.io.FileOutputStream

class SaveFaviconTabItemLambda(
    private val bitmap: Bitmap?,
    private val useCase: UpsertTabItemUC,
    private val tabId: Long,
    private val url: String,
    private val title: String?
) {
    private var label = 0

    suspend fun invokeSuspend() {
        // Stays empty unless the PNG write finishes, so the tab item is still saved when the
        // favicon step is skipped or fails.
        var path = ""

        bitmap?.let { bitmap ->
            try {
                val dest = useCase.context.cacheDir.path + "/" +
                        useCase.context.getString(R.string.folder_name) + "_favicon" + "/"
                val folder = File(dest)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                // The name comes from the current time in milliseconds, so each successful save
                // adds a new file and never overwrites an earlier one from another millisecond.
                val file = File(dest, "${getCurrentMillis()}.png")
                file.createNewFile()

                FileOutputStream(file).use { out ->
                    bitmap.compress(
                        Bitmap.CompressFormat.PNG, 100, out
                    )
                }

                path = file.path
            } catch (ignored: Exception) {
            }
        }

        useCase.tabDataRepository.upsertTabItem(
            TabItem(
                tabId,
                url,
                title ?: useCase.context.getString(R.string.unknown),
                path,
                getCurrentMillis()
            )
        )
    }
}
