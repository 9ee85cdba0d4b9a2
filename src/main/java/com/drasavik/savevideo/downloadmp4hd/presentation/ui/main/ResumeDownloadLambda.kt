/*
 * Under the view model's mutex, looks up the Resume event's task id in the current download list
 * and asks the download manager to start that task.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import kotlinx.coroutines.sync.withLock

class ResumeDownloadLambda(
    private val vm: DownloadManagerVM,
    private val event: DownloadManagerVM.Event,
) {
    suspend fun invoke() {
        // Any failure is swallowed here, including a ClassCastException for a non-Resume event.
        runCatching {
            vm.mutex.withLock {
                val download =
                    vm._listDownload.value.find { it.taskId == (event as DownloadManagerVM.Event.Resume).taskId }
                // An unknown task id does nothing.
                if (download != null) {
                    runCatching {
                        vm.downloadManager.startDownload(download.taskId)
                    }
                }
            }
        }
    }
}
