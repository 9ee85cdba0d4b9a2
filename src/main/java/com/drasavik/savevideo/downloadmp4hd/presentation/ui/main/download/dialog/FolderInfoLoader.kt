/*
 * Fills the folder-info dialog for one media item; the size and date lookups run on the IO
 * dispatcher, while the views are set from the calling coroutine, which must be on the main
 * thread.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog

import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.FolderInfoDialogBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderInfoLoader(val binding: FolderInfoDialogBinding, val dialog: FolderInfoDialog, val item: MediaItem) {
    suspend fun load(){
        binding.title.setText(dialog.getString(R.string.file_information))
        binding.valueSize.setText(withContext(Dispatchers.IO) { FileSizeLoader(item).load() })
        binding.txtQuantity.setText(dialog.getString(R.string.resolution))
        binding.valueQuantity.setText(item.width.toString() + "x" + item.height.toString())
        binding.valueTime.setText(withContext(Dispatchers.IO) { FileDateLoader(item).load() })
        // Uses the external path unless it is empty, then keeps only the text after the last
        // "/0/", so "/storage/x/0/Movies/a.mp4" shows "Movies/a.mp4".
        binding.valuePath.setText((if(item.pathExternal.length == 0) item.pathInternal else item.pathExternal).split("/0/").last())
    }
}
