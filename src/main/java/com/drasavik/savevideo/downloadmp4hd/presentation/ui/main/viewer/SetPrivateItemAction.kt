/*
 * Casts the event to SetPrivateItem and forwards its media item to the view model's private-item
 * call.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer

class SetPrivateItemAction(
    private val viewModel: ViewerFragmentVM, private val event: ViewerFragmentVM.Event
) {
    suspend operator fun invoke() {
        viewModel.privateMediaItemUC(
            (event as ViewerFragmentVM.Event.SetPrivateItem).mediaItem
        )
    }
}
