/*
 * Hands a tab's id, url, title and favicon to SaveFaviconTabItemLambda, run on the IO dispatcher
 * so the caller's thread is not used for it.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.usecase

import android.content.Context
import android.graphics.Bitmap
import app.coroutine.SaveFaviconTabItemLambda

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem
import com.drasavik.savevideo.downloadmp4hd.domain.repository.TabDataRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpsertTabItemUC @Inject constructor(
    val context: Context,
    val tabDataRepository: TabDataRepository
) {
    suspend operator fun invoke(id: Long, url: String?, title: String?, favicon: Bitmap?) {
        // A null url ends the call with no work; a null title or favicon is still passed on.
        url ?: return
        withContext(Dispatchers.IO) {
            SaveFaviconTabItemLambda(favicon, this@UpsertTabItemUC, id, url, title).invokeSuspend()
        }
    }
}
