/*
 * Passes a DeleteItem event's media item, as a one-element list, to the view model's delete call.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer

class DeleteItemAction(
    private val viewModel: ViewerFragmentVM, private val event: ViewerFragmentVM.Event
) {
    suspend operator fun invoke() {
        viewModel.deleteMediaListUC(
            listOf((event as ViewerFragmentVM.Event.DeleteItem).mediaItem)
        )
    }
}
