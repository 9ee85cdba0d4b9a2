/*
 * Shows one downloaded photo. newInstance stores the MediaItem under the "DATA" key, initView
 * reads it back, and Glide then loads its pathInternal into the image view.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer

import android.os.Bundle
import com.android.ntduc.baseui.BaseFragment
import com.bumptech.glide.Glide
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemPhotoViewerFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItemPhotoViewerFragment :
    BaseFragment<ItemPhotoViewerFragmentBinding>(R.layout.item_photo_viewer_fragment) {

    companion object {
        fun newInstance(mediaItem: MediaItem): ItemPhotoViewerFragment {
            val args = Bundle()
            // This key must match the one read in initView, or the item comes back null.
            args.putParcelable("DATA", mediaItem)

            val fragment = ItemPhotoViewerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // With no item the method returns before loading, which leaves the image view as the
        // layout defined it.
        val item = requireArguments().getParcelable<MediaItem>("DATA") ?: return

        // The placeholder shows while the image loads. If the load fails, the black color resource
        // is shown instead.
        Glide.with(requireContext())
            .load(
                item.pathInternal,
            )
            .placeholder(R.drawable.thumb_image)
            .error(R.color.black)
            .into(binding.image)
    }
}
