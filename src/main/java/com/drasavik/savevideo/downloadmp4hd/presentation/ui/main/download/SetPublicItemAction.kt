/*
 * Casts the event to SetPublicItem and passes its media item to publicMediaItemUC; other event
 * types throw.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download

suspend fun DownloadFragmentVM.SetPublicItemAction(event: DownloadFragmentVM.Event) = publicMediaItemUC((event as DownloadFragmentVM.Event.SetPublicItem).mediaItem)
