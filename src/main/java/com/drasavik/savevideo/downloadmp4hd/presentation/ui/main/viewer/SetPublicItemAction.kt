/*
 * Casts the event to SetPublicItem and forwards its media item to the view model's public-item
 * call.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer

class SetPublicItemAction(
    private val viewModel: ViewerFragmentVM, private val event: ViewerFragmentVM.Event
) {
    suspend operator fun invoke() {
        viewModel.publicMediaItemUC(
            (event as ViewerFragmentVM.Event.SetPublicItem).mediaItem
        )
    }
}
