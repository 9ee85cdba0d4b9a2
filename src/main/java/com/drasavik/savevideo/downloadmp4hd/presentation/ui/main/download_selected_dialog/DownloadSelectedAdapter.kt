/*
 * Shows selectable media thumbnails in a list where entries with no media item act as native-ad
 * slots for non-premium users. getItemViewType picks the row type, onCreateViewHolder inflates the
 * matching layout and onBindViewHolder hands each row to its holder. Row taps and ad slots go to
 * the two listeners the caller registers, so the screen, not the adapter, changes selection and
 * fills ads.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.baseui.BaseAdapter
import com.android.ntduc.baseui.binding
import com.bumptech.glide.Glide
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemAdMedia2Binding
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemDownloadSelectBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog.DownloadSelectedFragmentVM.InsotagoramMediaSelect

class DownloadSelectedAdapter(val context: Context) :
    BaseAdapter<InsotagoramMediaSelect, RecyclerView.ViewHolder>(diffUtil) {

    /**
     * Receives the tapped entry; while it is null, taps do nothing.
     */
    private var onClickListener: ((InsotagoramMediaSelect) -> Unit)? = null

    /**
     * Receives the ad container of each bound ad slot; while it is null, those slots stay empty.
     */
    private var onShowAdsListener: ((FrameLayout) -> Unit)? = null

    companion object {

        private val diffUtil = object : DiffUtil.ItemCallback<InsotagoramMediaSelect>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: InsotagoramMediaSelect, newItem: InsotagoramMediaSelect
            ): Boolean {
                // InsotagoramMediaSelect is not a data class, so this compares references and any
                // new instance counts as changed, even with the same values.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: InsotagoramMediaSelect, newItem: InsotagoramMediaSelect
            ): Boolean {
                // Matches rows by media id; two ad slots both have null media and so count as the
                // same item.
                return oldItem.mediaItem?.id == newItem.mediaItem?.id
            }
        }

        private const val ADS = 10

    }

    override fun getItemViewType(position: Int): Int {
        // Items without media are ad slots, shown only to non-premium users
        if (isAds(position) && !AdsUtils.isPremium(context)) {
            return ADS
        }
        // For premium users, ad slots fall through here and get an ItemViewHolder, which binds
        // nothing for them.
        return super.getItemViewType(position)
    }

    fun isAds(position: Int): Boolean {
        return getItem(position).mediaItem == null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bind(getItem(position))
            is AdsViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ADS -> {
                val binding = parent.binding<ItemAdMedia2Binding>(R.layout.item_ad_media_2)
                AdsViewHolder(binding)
            }


            else -> {
                val binding = parent.binding<ItemDownloadSelectBinding>(R.layout.item_download_select)
                ItemViewHolder(binding)
            }
        }
    }

    fun setOnClickListener(listener: (InsotagoramMediaSelect) -> Unit) {
        onClickListener = listener
    }

    fun setOnShowAdsListener(listener: (FrameLayout) -> Unit) {
        onShowAdsListener = listener
    }

    inner class AdsViewHolder(
        private val binding: ItemAdMedia2Binding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            with(binding) {
                // Runs on every bind, including rebinds after scrolling, so the listener can
                // receive a slot's container more than once.
                onShowAdsListener?.invoke(containerNative)
            }
        }
    }

    inner class ItemViewHolder(
        private val binding: ItemDownloadSelectBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onItemClick(adapter: DownloadSelectedAdapter, select: InsotagoramMediaSelect, view: View) {
            adapter.onClickListener?.invoke(select)
        }

        fun bind(item: InsotagoramMediaSelect) {
            // Stops here for ad slots that reach this holder when the user is premium.
            if(item.mediaItem == null) return
            with(binding) {
                Glide.with(context)
                    .load(item.mediaItem.thumb)
                    .placeholder(R.drawable.thumb_image)
                    .error(R.color.black)
                    .into(thumbnail)
                icSelect.setImageResource(if (item.isSelected) R.drawable.ic_selected_3_24dp else R.drawable.ic_unselect_3_24dp)
                icType.setImageResource(if (item.mediaItem.isVideo) R.drawable.ic_video_16dp else R.drawable.ic_image_16dp)
                // Set again on each bind so a recycled row reports the item it now holds, not the
                // one it held before.
                root.setOnClickListener { onItemClick(this@DownloadSelectedAdapter, item, it) }
                executePendingBindings()
            }
        }

    }

}
