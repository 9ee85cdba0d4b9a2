/*
 * Passes the media item of a SetPrivateItem event to the view model's privateMediaItemUC.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set

class SetPrivateItemAction(
    private val viewModel: SetPasswordFragmentVM,
    private val event: SetPasswordFragmentVM.Event,
) {

    suspend fun invoke() {
        // The event must be a SetPrivateItem, or the cast throws.
        viewModel.privateMediaItemUC.invoke((event as SetPasswordFragmentVM.Event.SetPrivateItem).mediaItem)
    }
}
