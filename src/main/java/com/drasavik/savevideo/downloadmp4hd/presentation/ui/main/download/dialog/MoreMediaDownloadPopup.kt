/*
 * Singleton that builds and shows an action popup for one MediaItem, anchored to the pressed view,
 * with rename, folder-move, share, delete and info entries. show measures the inflated layout,
 * aligns the popup's right edge with the anchor's, lifts it so it stays above limitY, then wires
 * each entry to a handler. Rename and delete open their own dialogs and forward the result to the
 * caller's listener, the other entries call their listener directly, and every handler dismisses
 * the popup. The latest popup is kept in a shared field so isShowing can report it.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.fragment.app.FragmentManager
import com.android.ntduc.extensions.dpToPx
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.MoreMediaDownloadPopupBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.delete_dialog.DeleteDialog
import java.io.File

object MoreMediaDownloadPopup {

    /**
     * Most recently shown popup; its own dismiss listener clears it.
     */
    private var popupWindow: PopupWindow? = null

    val isShowing: Boolean
        get() = this.popupWindow?.isShowing ?: false

    /**
     * limitY is a screen y coordinate in pixels; the popup's bottom edge is kept at or above it.
     */
    fun show(
        item: MediaItem,
        view: View,
        limitY: Int,
        fragmentManager: FragmentManager,
        onRenameListener: ((newName: String) -> Unit)?,
        onMoveListener: (() -> Unit)?,
        onShareListener: (() -> Unit)?,
        onDeleteListener: (() -> Unit)?,
        onInfoListener: (() -> Unit)?
    ) {
        val context = view.context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = MoreMediaDownloadPopupBinding.inflate(inflater)

        if (item.isPrivate) {
            binding.icFolderMove.setImageResource(R.drawable.ic_public_folder_24dp)
            binding.txtFolderMove.text = context.getString(R.string.public_folder)
        } else {
            binding.icFolderMove.setImageResource(R.drawable.ic_private_folder_24dp)
            binding.txtFolderMove.text = context.getString(R.string.private_folder)
        }

        // Measured with unspecified specs so the layout reports its natural size before any window
        // exists; the offsets below need that size.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupHeight = binding.root.measuredHeight
        val popupWidth = binding.root.measuredWidth

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Anchor top in screen coordinates, the same frame in which limitY is compared.
        val targetY = location[1]

        // showAsDropDown puts the popup's left edge at the anchor's left plus this offset, so the
        // right edges of popup and anchor line up.
        val xOffset = -popupWidth + view.width
        // Negative, in pixels, so the popup is drawn higher and overlaps the anchor.
        val yOffset = -(dpToPx(context, 20) + dpToPx(context, 8) + dpToPx(context, 8))

        // Lift the popup so that its bottom does not go past limitY
        val popupBottom = targetY + view.height + yOffset + popupHeight
        // Example: targetY 1500, view height 100, yOffset -108, popupHeight 600 gives bottom 2092;
        // with limitY 2000 the offset becomes -108 - 92 = -200, putting the bottom exactly at
        // 2000.
        val yOffsetFinal = if (popupBottom > limitY) {
            yOffset - (popupBottom - limitY)
        } else {
            yOffset
        }

        // The last argument makes the window focusable; together with isOutsideTouchable, a touch
        // outside it closes it.
        val popupWindow = PopupWindow(binding.root, WRAP_CONTENT, WRAP_CONTENT, true).apply {
            elevation = 24f
            isOutsideTouchable = true
            setOnDismissListener {
                // Clears the field only if it still points at this popup, so dismissing an older
                // popup after a newer one was shown keeps the newer reference.
                if (MoreMediaDownloadPopup.popupWindow === this@apply) {
                    MoreMediaDownloadPopup.popupWindow = null
                }
            }
        }

        binding.rename.setOnClickListener {
            onRenameClicked(
                item,
                fragmentManager,
                popupWindow,
                onRenameListener,
                it
            )
        }

        binding.folderMove.setOnClickListener {
            onMoveClicked(
                onMoveListener,
                popupWindow,
                it
            )
        }

        binding.share.setOnClickListener {
            onShareClicked(
                onShareListener,
                popupWindow,
                it
            )
        }

        binding.delete.setOnClickListener {
            onDeleteClicked(
                item,
                fragmentManager,
                popupWindow,
                onDeleteListener,
                it
            )
        }

        binding.fileInformation.setOnClickListener {
            onInfoClicked(
                onInfoListener,
                popupWindow,
                it
            )
        }

        // Stored before showing so isShowing reflects this popup at once.
        MoreMediaDownloadPopup.popupWindow = popupWindow
        popupWindow.showAsDropDown(view, xOffset, yOffsetFinal)
    }

    @JvmStatic
    fun onRenameClicked(
        mediaItem: MediaItem,
        fragmentManager: FragmentManager,
        popupWindow: PopupWindow,
        onRenameListener: ((newName: String) -> Unit)?,
        nextClicked: View,
    ) {
        // Prefilled with the file name minus its extension; the listener receives the trimmed name
        // the user types, with no extension added here.
        val dialog = RenameFileDialog.newInstance(name = File(mediaItem.pathInternal).nameWithoutExtension)
        dialog.setOnRenameListener {
            onRenameListener?.invoke(it)
        }
        dialog.show(fragmentManager)
        // The popup closes after the dialog is shown; the dialog's callback captures
        // onRenameListener, not the popup, so it still works.
        popupWindow.dismiss()
    }

    private fun onMoveClicked(
        onFolderMoveListener: (() -> Unit)?,
        popupWindow: PopupWindow,
        nextClicked: View
    ) {
        onFolderMoveListener?.invoke()
        popupWindow.dismiss()
    }

    private fun onShareClicked(
        onFileShareListener: (() -> Unit)?,
        popupWindow: PopupWindow,
        nextClicked: View
    ) {
        onFileShareListener?.invoke()
        popupWindow.dismiss()
    }

    @JvmStatic
    fun onDeleteClicked(
        mediaItem: MediaItem,
        fragmentManager: FragmentManager,
        popupWindow: PopupWindow,
        onFileDeleteListener: (() -> Unit)?,
        nextClicked: View
    ) {
        // The listener is not called on this click but from DeleteDialog's own delete callback.
        val dialog = DeleteDialog.newInstance(mediaItem)
        dialog.setOnDeleteListener {
            (onFileDeleteListener)?.invoke()
        }
        dialog.show(fragmentManager)
        popupWindow.dismiss()
    }

    private fun onInfoClicked(
        onFileInfoListener: (() -> Unit)?,
        popupWindow: PopupWindow,
        nextClicked: View
    ) {
        onFileInfoListener?.invoke()
        popupWindow.dismiss()
    }
}
