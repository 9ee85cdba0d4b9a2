/*
 * Shows MediaDownload rows in a RecyclerView, each with an optional date header, a Glide
 * thumbnail, a duration badge, a name and a size, plus an ad slot that only the first row can
 * show. Rows are matched by media item id and compared by full data-class equality. Taps,
 * long-presses and the more button are forwarded through nullable listener properties that the
 * owner sets, and they do nothing while a listener is unset. When ads are enabled, the ad
 * container is handed to onShowAdsListener so the owner can fill it.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.android.ntduc.baseui.BaseAdapter
import com.android.ntduc.baseui.binding
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.visible
import com.bumptech.glide.Glide
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemMediaDownloadedBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem

class MediaDownloadAdapter(
    val context: Context, private val isShowAds: Boolean
) : BaseAdapter<MediaDownload, MediaDownloadAdapter.ItemViewHolder>(diffUtil) {
    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<MediaDownload>() {
            // Data-class equality compares all seven constructor fields, so a change to any
            // displayed string or to the media item rebinds the row.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: MediaDownload, newItem: MediaDownload
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: MediaDownload, newItem: MediaDownload
            ): Boolean {
                // Identity is the media item id, so an item whose name changes keeps its row and
                // only has its content rebound.
                return oldItem.mediaItem.id == newItem.mediaItem.id
            }
        }
    }

    var onClickListener: ((media: MediaItem) -> Unit)? = null
    var onMoreListener: ((anchorView: View, media: MediaItem) -> Unit)? = null
    /**
     * Receives the first row's ad container each time that row is bound while isShowAds is true.
     */
    var onShowAdsListener: ((containerNative: FrameLayout) -> Unit)? = null
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBinding = parent.binding<ItemMediaDownloadedBinding>(
            R.layout.item_media_downloaded
        )
        return ItemViewHolder(itemBinding)
    }

    inner class ItemViewHolder(private val binding: ItemMediaDownloadedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MediaDownload, position: Int) {
            binding.apply {
                // Each branch sets visibility both ways because recycled holders keep the state
                // from their previous item.
                if (item.isShowTime) {
                    headerDate.visible()
                    headerDate.text = item.time
                } else {
                    headerDate.gone()
                }

                // Loads the thumbnail from the file path, shows the placeholder while loading and
                // falls back to black on failure.
                Glide.with(context)
                    .load(item.path)
                    .placeholder(R.drawable.thumb_image)
                    .error(R.color.black)
                    .into(thumb)

                // An empty duration string hides both the badge and its blurred backdrop.
                if (item.duration.isNotEmpty()) {
                    bgBlurThumb.visible()
                    videoDuration.visible()
                    videoDuration.text = item.duration
                } else {
                    bgBlurThumb.gone()
                    videoDuration.gone()
                }

                // Only the first row hosts the native ad slot
                if (position == 0 && isShowAds) {
                    // This fires on every rebind of position 0, for example after the list scrolls
                    // back to the top.
                    containerNativeSmall.visible()
                    onShowAdsListener?.invoke(containerNativeSmall)
                } else {
                    containerNativeSmall.gone()
                }

                name.text = item.name
                size.text = item.size

                containerContent.setOnClickListener {
                    onClickListener?.invoke(item.mediaItem)
                }

                // A long-press triggers the same callback as the more button, anchored to it, and
                // returning true consumes the press so no click follows.
                containerContent.setOnLongClickListener {
                    onMoreListener?.invoke(more, item.mediaItem)
                    true
                }
                more.setOnClickListener {
                    onMoreListener?.invoke(more, item.mediaItem)
                }
            }
            // Forces the pending data binding work to run now instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
