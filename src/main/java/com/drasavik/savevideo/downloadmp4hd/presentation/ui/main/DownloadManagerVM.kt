/*
 * Queues media files for download through DownloadManagerPro and keeps every queued task, with its
 * latest state, in one MutableStateFlow of MediaDownload entries. UI events arrive through
 * onEvent, and each one runs in its own viewModelScope coroutine. The manager reports back through
 * the DownloadManagerListener overrides, which move onto Dispatchers.IO before touching the list.
 * The UI reads flows derived from that list: unfinished tasks as MediaProgress rows, found items
 * combined with the tasks, and an overall state for a chosen set of items. Media whose url is
 * already a local file makes no network task; only its width and height are stored.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import android.app.Application
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.android.ntduc.baseui.BaseViewModel
import com.android.ntduc.download.core.DownloadManagerPro
import com.android.ntduc.download.report.listener.DownloadManagerListener
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.domain.entry.MediaDownload
import com.drasavik.savevideo.downloadmp4hd.domain.entry.ProgressDownloadState
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.UpsertMediaItemUC
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.progress.adapter.MediaProgress
import dagger.hilt.android.lifecycle.HiltViewModel
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onDownloadCompleted as handleDownloadCompleted
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onDownloadPaused as handleDownloadPaused
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Registers itself as the manager's listener in init, so the overrides below receive the callbacks
 * for the tasks it adds.
 */
@HiltViewModel
class DownloadManagerVM @Inject constructor(
    application: Application,
    internal val upsertMediaItemUC: UpsertMediaItemUC,
) : BaseViewModel(application), DownloadManagerListener {
    /**
     * Declared before the init block, so it is already built when init calls downloadManager.init,
     * because Kotlin runs property initializers and init blocks in source order.
     */
    internal val downloadManager = DownloadManagerPro(
        coroutineApplicationScope = viewModelScope,
        applicationContext = context,
    )

    /**
     * Serializes the read-modify-write of _listDownload in onDownloadStarted, so two callbacks on
     * IO threads cannot overwrite each other's update.
     */
    val mutex = Mutex()

    init {
        // Files are saved in a subfolder of the app cache directory named by folder_name, and the
        // trailing slash lets file names be appended directly.
        downloadManager.init(
            folderSave = "${context.cacheDir.path}/${context.getString(R.string.folder_name)}/",
            maxTask = 1,
            downloadManagerListener = this,
        )
    }

    /**
     * Every derived flow below comes from this list, and each entry pairs a MediaItem with its
     * manager task id and state.
     */
    internal val _listDownload = MutableStateFlow<List<MediaDownload>>(emptyList())
    /**
     * Hides tasks in the Finish state. The display name uses the same formula that download passes
     * to addTask, so the two must change together: a video with item id 42 becomes
     * <folder_name>_42.mp4.
     */
    val listDownload: Flow<List<MediaProgress>> = _listDownload.map { list ->
        list.filter { it.state !is ProgressDownloadState.Finish }.map {
            MediaProgress(
                it.taskId,
                it.mediaItem.social,
                "${context.getString(R.string.folder_name)}_${it.mediaItem.id}.${if (it.mediaItem.isVideo) "mp4" else "jpg"}",
                it.state
            )
        }
    }

    private val _listMediaItemFound = MutableStateFlow<List<MediaItem>>(emptyList())
    /**
     * Recomputed whenever either the found items or the task list changes. WhileSubscribed(0L)
     * stops the upstream as soon as the last collector leaves, and collectors start from an empty
     * list.
     */
    val listMediaItemAvailable: StateFlow<List<MediaItem>> = combine(_listMediaItemFound, _listDownload) {
        FilterUndownloadedItemsJob(it).filter()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0L), emptyList())

    internal val handler = Handler(Looper.getMainLooper())

    sealed interface Event {
        data class Download(
            val mediaItem: MediaItem,
        ) : Event

        data class Downloads(
            val mediaItems: List<MediaItem>,
        ) : Event

        data class Delete(
            val taskId: Int,
        ) : Event

        data class Pause(
            val taskId: Int,
        ) : Event

        data class Resume(
            val taskId: Int,
        ) : Event
    }

    /**
     * Events are not ordered against each other and may run at the same time, and all of them are
     * cancelled with viewModelScope.
     */
    fun onEvent(event: Event) {
        when (event) {
            is Event.Download -> viewModelScope.launch {
                downloadItem(event)
            }
            is Event.Downloads -> viewModelScope.launch {
                downloadAll(event)
            }
            is Event.Delete -> viewModelScope.launch {
                deleteDownload(event)
            }
            is Event.Pause -> viewModelScope.launch {
                pauseTask(event)
            }
            is Event.Resume -> viewModelScope.launch {
                ResumeDownloadLambda(this@DownloadManagerVM, event).invoke()
            }
        }
    }

    fun setListMediaItemFound(list: List<MediaItem>) {
        _listMediaItemFound.value = list
    }

    internal suspend fun download(
        mediaItem: MediaItem,
    ) {
        // A file already at the internal path means the item is saved, so nothing is done.
        val localImagePath = mediaItem.pathInternal
        if (File(localImagePath).exists()) {
            return
        }

        val imagePath = mediaItem.url
        // A url that names an existing file is treated as local media, so only its dimensions are
        // read and stored, and no task is created.
        if (File(imagePath).exists()) {
            withContext(Dispatchers.IO) {
                // withContext waits for this child coroutine, so download returns only after the
                // upsert has run or been skipped.
                launch {
                    val (width, height) = if (!mediaItem.isVideo) {
                        // decodeFile gives null for an unreadable image, which leaves both sizes
                        // null.
                        val bitmap = BitmapFactory.decodeFile(imagePath)
                        Pair(bitmap?.width, bitmap?.height)
                    } else {
                        val imageFile = imagePath
                        with(MediaMetadataRetriever()) {
                            this.setDataSource(imageFile)
                            val width =
                                extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                            val height =
                                extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                            // Metadata comes back as text, and missing or non-numeric values
                            // become null, which skips the upsert.
                            Pair(width?.toIntOrNull(), height?.toIntOrNull())
                        }
                    }
                    if (width != null && height != null) {
                        upsertMediaItemUC(
                            mediaItem.copy(
                                width = width,
                                height = height,
                            )
                        )
                    }
                }
            }
            return
        }

        val list = _listDownload.value
        // Tasks are matched by url, so requesting the same url again restarts the existing task
        // instead of adding a second one.
        val isExists = list.find { it.mediaItem.url == mediaItem.url }
        if (isExists == null) {
            // The task is created without starting, so its entry can be appended first; later
            // callbacks find the task by its id in _listDownload.
            val id = downloadManager.addTask(
                fileName = "${context.getString(R.string.folder_name)}_${mediaItem.id}.${if (mediaItem.isVideo) "mp4" else "jpg"}",
                url = mediaItem.url,
                concurrent = true,
                starNow = false
            )
            _listDownload.value = list + MediaDownload(mediaItem, id)
            // Any exception from startDownload is discarded, and the entry stays in the list.
            runCatching {
                downloadManager.startDownload(id)
            }
        } else {
            runCatching {
                downloadManager.startDownload(isExists.taskId)
            }
        }
    }

    override fun connectionLost(taskId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            reconnectLostTask(taskId)
        }
    }

    // Overall state of the given items, from the share of their finished downloads
    fun handlerProgressList(
        list: List<MediaItem>,
    ): Flow<ProgressDownloadState> {
        // mapLatest cancels an aggregation that is still running when a newer task list arrives.
        return _listDownload.mapLatest { downloads ->
            AggregateDownloadStateJob(list).aggregate(downloads)
        }
    }

    override fun onCleared() {
        // The null token removes every pending callback and message, so nothing posted runs after
        // the ViewModel is cleared.
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    override fun onDownloadCompleted(taskId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            handleDownloadCompleted(taskId)
        }
    }

    override fun onDownloadFinished(taskId: Long) {
        Timber.d("OnDownloadFinished $taskId")
    }

    override fun onDownloadPaused(taskId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            handleDownloadPaused(taskId)
        }
    }

    override fun onDownloadProcess(taskId: Long, percent: Double, downloadedLength: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            onDownloadProgress(taskId, percent, downloadedLength)
        }
    }

    override fun onDownloadRebuildFinished(taskId: Long) {
        Timber.d("OnDownloadRebuildFinished $taskId")
    }

    override fun onDownloadRebuildStart(taskId: Long) {
        Timber.d("OnDownloadRebuildStart $taskId")
    }

    override fun onDownloadStarted(taskId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            mutex.withLock {
                // Stored ids are Int and reported ids are Long, so the stored id is widened before
                // the comparison. Only the matching entry is replaced: task 7 becomes
                // Downloading(0, 0), and the rest keep their state.
                _listDownload.value = _listDownload.value.map {
                    if (it.taskId.toLong() == taskId) {
                        MediaDownload(it.mediaItem, it.taskId, ProgressDownloadState.Downloading(0, 0))
                    } else {
                        it
                    }
                }
            }
        }
    }
}
