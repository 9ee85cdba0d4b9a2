/*
 * Bottom sheet that takes a MediaItem from its arguments and, during initView, hands the binding,
 * the dialog itself and that item to FolderInfoLoader inside a coroutine. Build it with
 * newInstance so the item is present in the arguments.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.android.ntduc.baseui.BaseBottomSheetDialogFragment
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.FolderInfoDialogBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import kotlinx.coroutines.launch

class FolderInfoDialog :
    BaseBottomSheetDialogFragment<FolderInfoDialogBinding>(
        R.layout.folder_info_dialog
    ) {

    companion object {
        private const val KEY_ITEM_DATA = "KEY_ITEM_DATA"

        fun newInstance(item: MediaItem): FolderInfoDialog {
            return FolderInfoDialog().apply {
                arguments = bundleOf(KEY_ITEM_DATA to item)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // If the bundle holds no item, nothing is loaded and the sheet stays as inflated; a
        // missing arguments bundle makes requireArguments throw instead.
        val mediaItem = requireArguments().getParcelable<MediaItem>(KEY_ITEM_DATA) ?: return

        with(binding) {
            // Runs on the fragment's lifecycleScope, so the load is cancelled when the fragment is
            // destroyed.
            lifecycleScope.launch {
                FolderInfoLoader(
                    binding = this@with,
                    dialog = this@FolderInfoDialog,
                    item = mediaItem
                ).load()
            }
        }
    }
}
