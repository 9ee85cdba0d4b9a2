/*
 * Joins the downloaded chunk files of one task into its final file. The start is announced to the
 * listener, then each chunk file is appended to the target in the order of rebuilder.taskChunks,
 * and finally the observer is told that the rebuild is done. A read or write failure pauses the
 * task instead.
 */
package download.chunk

import com.android.ntduc.download.core.chunk_worker.Rebuilder
import com.android.ntduc.download.utils.helper.FileUtils
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class RebuildFileCoroutine(private val rebuilder: Rebuilder) {

    suspend fun rebuild() {
        val listener = rebuilder.observer.downloadManagerListener
        listener?.onDownloadRebuildStart(rebuilder.task.id)

        // A missing save address or name ends the rebuild after the start was already announced,
        // and neither done nor pause is reported.
        val saveAddress = rebuilder.task.save_address ?: return
        val name = rebuilder.task.name ?: return
        val file = FileUtils.create(saveAddress, name)
        var output: FileOutputStream? = null
        try {
            // Append mode: bytes go after any content the target file already holds.
            output = FileOutputStream(file, true)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        }
        val buffer = ByteArray(1024)
        var bytesRead = 0

        for (chunk in rebuilder.taskChunks) {
            val input = FileUtils.getInputStream(saveAddress, chunk.id.toString())

            try {
                bytesRead = input!!.read(buffer)
                // read returns -1 at the end of the chunk file, which ends the copy for that
                // chunk.
                while (bytesRead > 0) {
                    output!!.write(buffer, 0, bytesRead)
                    bytesRead = input.read(buffer)
                }
            } catch (e: IOException) {
                // The target file is incomplete: the task is paused, not reported as rebuilt.
                e.printStackTrace()
                rebuilder.observer.pause(rebuilder.task.id)
                output?.close()
                return
            } finally {
                try {
                    input?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            try {
                // Flushing after each chunk pushes that chunk's bytes out before the next chunk
                // file is opened.
                output?.flush()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        try {
            output?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        rebuilder.observer.reBuildIsDone(rebuilder.task, rebuilder.taskChunks)
    }
}
