/*
 * Passes a Delete event's media list to the delete use case; other event types fail the cast.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify

internal suspend fun VerifyPasswordFragmentVM.deleteMediaListAction(event: VerifyPasswordFragmentVM.Event) {
    val list = (event as VerifyPasswordFragmentVM.Event.Delete).list
    deleteMediaListUC.invoke(list)
}
