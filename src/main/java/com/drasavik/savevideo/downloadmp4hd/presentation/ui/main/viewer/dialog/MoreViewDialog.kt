/*
 * Shows a bottom sheet of actions for one media item received through fragment arguments. The host
 * assigns the callback properties. Each button runs its callback and dismisses the sheet. Rename
 * and delete instead open a follow-up dialog, and that dialog's result fires the callback.
 * initView sets the move-folder icon and label from the item's private flag.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.dialog

import android.os.Bundle
import android.view.View

import com.android.ntduc.baseui.BaseBottomSheetDialogFragment
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.MoreViewerDialogBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.delete_dialog.DeleteDialog
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog.RenameFileDialog

import java.io.File

class MoreViewDialog :
    BaseBottomSheetDialogFragment<MoreViewerDialogBinding>(R.layout.more_viewer_dialog) {

    companion object {

        private const val KEY_ITEM = "KEY_ITEM"

        /**
         * Stores the item as a Parcelable in the arguments bundle, so it is still readable when
         * the system re-creates the fragment.
         */
        fun newInstance(
            mediaItem: MediaItem,
        ): MoreViewDialog {
            val bundle = Bundle()
            bundle.putParcelable(KEY_ITEM, mediaItem)
            val dialog = MoreViewDialog()
            dialog.arguments = bundle
            return dialog
        }

    }

    /**
     * Read once on first access. requireArguments throws if newInstance was bypassed, and the
     * value is null when the key is absent.
     */
    private val mediaItem by lazy {
        requireArguments().getParcelable<MediaItem>(KEY_ITEM)
    }

    /**
     * These callbacks are plain properties, not saved in arguments, so after re-creation they stay
     * null until the host assigns them again.
     */
    var onRename: ((name: String) -> Unit)? = null

    var onMoveFolder: (() -> Unit)? = null

    var onShare: (() -> Unit)? = null

    var onDelete: (() -> Unit)? = null

    var onFileInfo: (() -> Unit)? = null

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)

        binding.rename.setOnClickShrinkEffectListener(::onRenameClicked)
        binding.folderMove.setOnClickShrinkEffectListener(::onMoveFolderClicked)
        binding.share.setOnClickShrinkEffectListener(::onShareClicked)
        binding.delete.setOnClickShrinkEffectListener(::onDeleteClicked)
        binding.fileInformation.setOnClickShrinkEffectListener(::onFileInfoClicked)

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mediaItem?.let {
            // A private item offers moving to the public folder, and a public item the reverse.
            if (it.isPrivate) {
                binding.icFolderMove.setImageResource(R.drawable.ic_public_folder_24dp)
                binding.txtFolderMove.setText(requireContext().getString(R.string.public_folder))
            } else {
                binding.icFolderMove.setImageResource(R.drawable.ic_private_folder_24dp)
                binding.txtFolderMove.setText(requireContext().getString(R.string.private_folder))
            }
        }
    }

    private fun onRenameClicked(view: View) {
        mediaItem?.let {
            // Prefills the rename dialog with the bare file name, for example "/data/clip.mp4"
            // gives "clip".
            val dialog = RenameFileDialog.newInstance(File(it.pathInternal).nameWithoutExtension)
            dialog.setOnRenameListener(::notifyRename)
            // Shown on the parent manager so it outlives this sheet, which is dismissed right
            // after.
            dialog.show(parentFragmentManager)
        }
        dismiss()
    }

    private fun notifyRename(name: String) {
        onRename?.invoke(name)
    }

    private fun onMoveFolderClicked(view: View) {
        mediaItem?.let {
            onMoveFolder?.invoke()
        }
        dismiss()
    }

    private fun onShareClicked(view: View) {
        mediaItem?.let {
            onShare?.invoke()
        }
        dismiss()
    }

    private fun onDeleteClicked(view: View) {
        // Here dismiss runs only when the item exists, so with a null item the sheet stays open.
        mediaItem?.let {
            val dialog = DeleteDialog.newInstance(it)
            dialog.setOnDeleteListener(::notifyDelete)
            dialog.show(parentFragmentManager)
            dismiss()
        }
    }

    private fun onFileInfoClicked(view: View) {
        // No item check here, so the callback fires even when the item is null.
        onFileInfo?.invoke()
        dismiss()
    }

    private fun notifyDelete() {
        onDelete?.invoke()
    }

}
