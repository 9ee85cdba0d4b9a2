/*
 * Confirmation dialog for deleting a media item. newInstance packs the item into the fragment
 * arguments, initView reads it back to title the dialog as a video or photo deletion, and addEvent
 * wires the two buttons. The delete callback is kept only in a field set through
 * setOnDeleteListener, not in the arguments.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.delete_dialog

import android.os.Bundle
import com.android.ntduc.baseui.BaseDialogFragment
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.DeleteDialogBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem

class DeleteDialog : BaseDialogFragment<DeleteDialogBinding>(R.layout.delete_dialog) {

    companion object {
        private const val KEY_ITEM_DATA = "KEY_ITEM_DATA"

        fun newInstance(item: MediaItem): DeleteDialog {
            val dialog = DeleteDialog()
            val bundle = Bundle().apply {
                putParcelable(KEY_ITEM_DATA, item)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    private var onDeleteListener: (() -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val item = requireArguments().getParcelable<MediaItem>(KEY_ITEM_DATA)
        // Without a parcelled item, the method stops here and the title keeps whatever the layout
        // defines.
        item ?: return

        binding.title.text =
            if (item.isVideo) getString(R.string.delete_video) else getString(R.string.delete_photo)
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.cancel.setOnClickShrinkEffectListener {
            dismiss()
        }
        binding.delete.setOnClickShrinkEffectListener {
            // Runs the callback before dismissing. If no listener was set, this button only closes
            // the dialog.
            onDeleteListener?.invoke()
            dismiss()
        }
    }

    fun setOnDeleteListener(listener: () -> Unit) {
        this.onDeleteListener = listener
    }
}
