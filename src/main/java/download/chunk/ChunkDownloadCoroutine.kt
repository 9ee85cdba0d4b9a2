package download.chunk

import com.android.ntduc.download.core.chunk_worker.AsyncWorker
import com.android.ntduc.download.core.chunk_worker.ConnectionWatchDog
import com.android.ntduc.download.utils.helper.FileUtils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ChunkDownloadCoroutine(private val worker: AsyncWorker) {

    suspend fun run(scope: CoroutineScope) {
        try {
            val connection = FirebasePerfUrlConnection.instrument(URL(worker.task.url).openConnection()) as HttpURLConnection
            // Timeouts cover connecting and waiting for the response; a stalled read during the
            // copy is also watched by the ConnectionWatchDog started below.
            connection.connectTimeout = 5000
            connection.readTimeout = 5000

            // An end of 0 sends no Range header, so the whole resource is requested. HTTP ranges
            // include both ends: begin 0, end 999 asks for 1000 bytes.
            if (worker.chunk.end != 0L) {
                val range = "bytes=" + worker.chunk.begin + "-" + worker.chunk.end
                connection.setRequestProperty("Range", range)
            }
            connection.connect()

            val path = FileUtils.address(worker.task.save_address!!, worker.chunk.id.toString())
            val file = File(path)

            val responseCode = connection.responseCode
            // A 416 body is read from errorStream because inputStream throws for error status
            // codes.
            val inputStream = if (responseCode == 416) {
                connection.errorStream
            } else {
                connection.inputStream
            }
            // Append mode adds bytes to any existing chunk file.
            val outputStream = FileOutputStream(file, true)
            var bytesRead = 0
            worker.watchDog = ConnectionWatchDog(5000, worker)
            worker.watchDog?.run()

            try {
                // Copy until the stream ends or the scope is cancelled; a 416 body is not chunk data
                while (responseCode != 416 && scope.isActive && inputStream.read(worker.buffer).also { bytesRead = it } > 0) {
                    worker.watchDog?.reset()
                    outputStream.write(worker.buffer, 0, bytesRead)
                    worker.process(bytesRead)
                }
                outputStream.flush()
            } finally {
                outputStream.close()
                inputStream?.close()
                worker.watchDog?.stop()
                connection.disconnect()
            }
            // Rebuild is requested only when the stream ran out, not when the scope was cancelled.
            if (scope.isActive) {
                worker.observer.rebuild(worker.chunk)
            }

        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            worker.observer.connectionLost(worker.task.id)
            worker.pauseRelatedTask()
        } catch (e: Exception) {
            // An error answer (inputStream throws for 404, 500, ...) or another failure pauses the
            // task, as a failed start does.
            e.printStackTrace()
            worker.pauseRelatedTask()
        }
    }
}
