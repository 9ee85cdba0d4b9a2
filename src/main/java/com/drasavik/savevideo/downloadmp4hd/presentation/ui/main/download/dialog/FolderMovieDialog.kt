/*
 * Confirmation dialog for moving an item between the private and public folders; the isPrivate
 * flag given to newInstance picks which question is shown. The caller registers an action with
 * setOnConfirmListener: confirm runs that action and then dismisses, while cancel only dismisses.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import com.android.ntduc.baseui.BaseDialogFragment
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.FolderMoveDialogBinding

class FolderMovieDialog :
    BaseDialogFragment<FolderMoveDialogBinding>(
        R.layout.folder_move_dialog
    ) {

    companion object {
        private const val KEY_IS_PRIVATE = "KEY_IS_PRIVATE"

        fun newInstance(isPrivate: Boolean): FolderMovieDialog {
            return FolderMovieDialog().apply {
                arguments = bundleOf(KEY_IS_PRIVATE to isPrivate)
            }
        }
    }

    /**
     * Held only in memory, not in the arguments, so it is null again after the fragment is
     * recreated; until it is set, confirm just dismisses.
     */
    private var onConfirmListener: (() -> Unit)? = null
    /**
     * Read lazily on first use in initView; false when the key is missing.
     */
    private val isPrivate by lazy { requireArguments().getBoolean(KEY_IS_PRIVATE) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        with(binding) {
            // A private item is offered a move to the public folder, and any other item a move to
            // the private folder.
            description.text = if (isPrivate) {
                requireContext().getString(R.string.would_you_like_move_item_to_public_folder)
            } else {
                requireContext().getString(R.string.would_you_like_move_item_to_private_folder)
            }
        }
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)

        with(binding) {
            cancel.setOnClickShrinkEffectListener {
                dismiss()
            }
            confirm.setOnClickShrinkEffectListener {
                onConfirmListener?.invoke()
                dismiss()
            }
        }
    }

    fun setOnConfirmListener(listener: (() -> Unit)) {
        this.onConfirmListener = listener
    }
}
