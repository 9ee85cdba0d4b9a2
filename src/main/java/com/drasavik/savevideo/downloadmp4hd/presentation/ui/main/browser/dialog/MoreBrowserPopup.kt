/*
 * Shows one dropdown menu under a given view. Its reload item runs an optional callback and then
 * closes the menu. The singleton keeps the most recently created window so callers can check
 * whether it is still open.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.drasavik.savevideo.downloadmp4hd.databinding.MoreBrowserPopupBinding

object MoreBrowserPopup {

    private var popupWindow: PopupWindow? = null

    val isShowing: Boolean
        get() = popupWindow?.isShowing ?: false

    fun show(view: View, onReloadListener: (() -> Unit)?) {
        val inflater =
            view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding = MoreBrowserPopupBinding.inflate(inflater)
        val popupWindow =
            PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.elevation = 24f
        popupWindow.isOutsideTouchable = true
        popupBinding.reload.setOnClickListener {
            onReloadListener?.invoke()
            popupWindow.dismiss()
        }
        // Each show call overwrites this reference, so isShowing reports only the latest popup,
        // and an earlier one is not dismissed here.
        this.popupWindow = popupWindow
        popupWindow.showAsDropDown(view)
    }
}
