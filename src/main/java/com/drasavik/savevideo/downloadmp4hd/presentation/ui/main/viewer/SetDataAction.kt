/*
 * Replaces the view model's list data directly with the list carried by a SetData event.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer

class SetDataAction(
    private val viewModel: ViewerFragmentVM, private val event: ViewerFragmentVM.Event
) {
    suspend operator fun invoke() {
        viewModel._listData.value = (event as ViewerFragmentVM.Event.SetData).list
    }
}
