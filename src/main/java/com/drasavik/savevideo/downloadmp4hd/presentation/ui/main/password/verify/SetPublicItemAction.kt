/*
 * Passes a SetPublicItem event's media item to the public-item use case; other event types fail
 * the cast.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify

internal suspend fun VerifyPasswordFragmentVM.setPublicItemAction(event: VerifyPasswordFragmentVM.Event) {
    val mediaItem = (event as VerifyPasswordFragmentVM.Event.SetPublicItem).mediaItem
    publicMediaItemUC.invoke(mediaItem)
}
