package com.android.ntduc.download.core

import android.content.Context
import com.android.ntduc.download.database.ChunksDataSource
import com.android.ntduc.download.database.TasksDataSource
import com.android.ntduc.download.report.listener.DownloadManagerListener
import com.android.ntduc.download.utils.helper.FileUtils
import download.start.StartDownloadTask
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Downloads files into one folder, each split into chunks fetched in parallel and joined when all
 * are in. Its work runs on the IO dispatcher within coroutineApplicationScope, and ends with it.
 */
class DownloadManagerPro(
    private val coroutineApplicationScope: CoroutineScope,
    applicationContext: Context,
) {
    val tasksDataSource = TasksDataSource()
    val chunksDataSource = ChunksDataSource()
    lateinit var moderator: Moderator
    var downloadManagerListener: DownloadManagerListener? = null
    private lateinit var folderSave: String

    /**
     * maxTask tasks download at a time; the ones started beyond them wait their turn.
     */
    fun init(folderSave: String, maxTask: Int, downloadManagerListener: DownloadManagerListener) {
        this.folderSave = folderSave
        File(folderSave).mkdirs()
        this.downloadManagerListener = downloadManagerListener
        moderator = Moderator(coroutineApplicationScope, maxTask, ::startDownload)
        moderator.downloadManagerListener = downloadManagerListener
    }

    /**
     * The file is saved as fileName in the folder given to init. Returns the task's id.
     */
    fun addTask(fileName: String, url: String, concurrent: Boolean, starNow: Boolean): Int {
        val task = tasksDataSource.insertTask(fileName, url, folderSave, concurrent)
        if (starNow) startDownload(task.id.toInt())
        return task.id.toInt()
    }

    /**
     * Starts a new task or resumes a paused one; a running, queued or complete task is left as it
     * is.
     */
    fun startDownload(id: Int) {
        coroutineApplicationScope.launch(Dispatchers.IO) {
            StartDownloadTask(this@DownloadManagerPro, id).start()
        }
    }

    fun pauseDownload(id: Int) {
        moderator.pause(id.toLong())
    }

    /**
     * Stops the task and forgets it with its part files; deleteFile removes the downloaded file
     * too.
     */
    fun delete(id: Int, deleteFile: Boolean) {
        val task = tasksDataSource.getTaskInfo(id) ?: return
        moderator.delete(task.id)
        chunksDataSource.chunksRelatedTask(task.id).forEach {
            File(FileUtils.address(folderSave, it.id.toString())).delete()
        }
        chunksDataSource.delete(task.id)
        tasksDataSource.delete(task.id)
        if (deleteFile) File(FileUtils.address(folderSave, task.name!!)).delete()
    }
}
