/*
 * Shows an error dialog that the user cannot cancel, with two buttons. Each button runs its
 * optional caller-supplied callback and then dismisses the dialog. The click handlers read the
 * callbacks only at click time, so a setter called after showing still takes effect. If a callback
 * is left unset, its button only dismisses.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloading.dialog

import android.os.Bundle
import android.view.View
import com.android.ntduc.baseui.BaseDialogFragment
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.DownloadErrorDialogBinding

class DownloadErrorDialog : BaseDialogFragment<DownloadErrorDialogBinding>(R.layout.download_error_dialog) {
    private var onDownloadListener: (() -> Unit)? = null
    private var onExitListener: (() -> Unit)? = null

    init {
        // This is set in init so that back presses and touches outside cannot cancel the dialog,
        // and the user leaves it through its buttons.
        isCancelable = false
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.download.setOnClickShrinkEffectListener {
            onDownloadClick(it)
        }
        binding.exit.setOnClickShrinkEffectListener {
            onExitClick(it)
        }
    }

    private fun onDownloadClick(view: View) {
        onDownloadListener?.invoke()
        dismiss()
    }

    private fun onExitClick(view: View) {
        onExitListener?.invoke()
        dismiss()
    }

    fun setOnDownloadListener(listener: () -> Unit) {
        onDownloadListener = listener
    }

    fun setOnExitListener(listener: () -> Unit) {
        onExitListener = listener
    }
}
