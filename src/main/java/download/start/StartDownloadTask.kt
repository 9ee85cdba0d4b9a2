/*
 * Starts the download of one task. It loads the task's stored info by id and builds an
 * AsyncStartDownload from the manager's task and chunk data sources, moderator and listener. It
 * then runs that download; the Log calls only trace progress.
 */
package download.start

import android.util.Log
import com.android.ntduc.download.core.DownloadManagerPro
import com.android.ntduc.download.core.main_worker.AsyncStartDownload

class StartDownloadTask(
    private val manager: DownloadManagerPro,
    private val taskId: Int
) {
    suspend fun start() {
        Log.d("--------","task state")
        val taskInfo = manager.tasksDataSource.getTaskInfo(taskId)
        Log.d("--------","task state 1")
        val download = AsyncStartDownload(
            manager.tasksDataSource,
            manager.chunksDataSource,
            manager.moderator,
            manager.downloadManagerListener,
            taskInfo
        )
        Log.d("--------","define async download")

        download.run()
        Log.d("--------","define async download started")
    }
}
