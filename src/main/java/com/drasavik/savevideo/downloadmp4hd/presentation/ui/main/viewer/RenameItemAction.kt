/*
 * Casts the event to RenameItem and hands its media item and new name to the view model's rename
 * call.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer

class RenameItemAction(
    private val viewModel: ViewerFragmentVM, private val event: ViewerFragmentVM.Event
) {
    suspend operator fun invoke() {
        viewModel.renameFileUC(
            (event as ViewerFragmentVM.Event.RenameItem).mediaItem, event.name
        )
    }
}
