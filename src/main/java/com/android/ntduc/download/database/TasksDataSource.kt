/*
 * Tasks live only in this in-memory map, keyed by ids from an AtomicLong starting at 0, so the
 * first task gets id 1 and deleted ids are never reused.
 */
package com.android.ntduc.download.database

import com.android.ntduc.download.database.elements.Task
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The tasks of one DownloadManagerPro, kept for as long as it lives.
 */
class TasksDataSource {
    private val tasks = ConcurrentHashMap<Long, Task>()
    private val lastId = AtomicLong()

    fun insertTask(name: String, url: String, saveAddress: String, concurrent: Boolean): Task =
        Task(lastId.incrementAndGet(), name, url, saveAddress, concurrent).also { tasks[it.id] = it }

    /**
     * Widens the Int id that DownloadManagerPro passes around to the map's Long key.
     */
    fun getTaskInfo(id: Int): Task? = tasks[id.toLong()]

    fun update(task: Task) {
        tasks[task.id] = task
    }

    fun delete(id: Long) {
        tasks.remove(id)
    }
}
