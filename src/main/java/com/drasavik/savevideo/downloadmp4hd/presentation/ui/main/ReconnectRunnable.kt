package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import androidx.lifecycle.viewModelScope
import com.android.ntduc.extensions.NetworkExtension
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import kotlinx.coroutines.launch

/**
 * Posted by reconnectLostTask 2000 ms after a lost connection. With a connection that the Wi-Fi
 * only setting allows, the task is resumed; without one, the task stays in Reconnect and the check
 * is posted again.
 */
class ReconnectRunnable(
    private val viewModel: DownloadManagerVM,
    private val taskId: Long,
) : Runnable {
    override fun run() {
        NetworkExtension.isConnection(viewModel.context, SettingApp.statusWifiOnly, {
            runCatching {
                viewModel.downloadManager.startDownload(taskId.toInt())
            }
        }, {
            viewModel.viewModelScope.launch {
                viewModel.reconnectLostTask(taskId)
            }
        })
    }
}
