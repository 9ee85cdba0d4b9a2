/*
 * Casts the event to SetPrivateItem and passes its media item to privateMediaItemUC; other event
 * types throw.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download

suspend fun DownloadFragmentVM.SetPrivateItemAction(event: DownloadFragmentVM.Event) = privateMediaItemUC((event as DownloadFragmentVM.Event.SetPrivateItem).mediaItem)
