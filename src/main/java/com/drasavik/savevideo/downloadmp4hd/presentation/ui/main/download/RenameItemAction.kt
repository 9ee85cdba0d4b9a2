/*
 * Unpacks a RenameItem event and passes its media item and name to renameFileUC.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download

suspend fun DownloadFragmentVM.RenameItemAction(event: DownloadFragmentVM.Event) = renameFileUC(
    (event as DownloadFragmentVM.Event.RenameItem).mediaItem,
    event.name,
)
