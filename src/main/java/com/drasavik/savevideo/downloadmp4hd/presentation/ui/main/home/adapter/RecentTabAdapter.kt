/*
 * Shows tab items in a RecyclerView list: each row loads the tab's favicon with Glide, shows its
 * title and URL, and passes row taps and close-button taps to two optional callbacks. The base
 * adapter diffs list updates, matching rows by id and redrawing a row when the old and new items
 * are unequal.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.baseui.BaseAdapter
import com.android.ntduc.baseui.binding
import com.bumptech.glide.Glide
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemTabBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem

class RecentTabAdapter(val context: Context) :
    BaseAdapter<TabItem, RecentTabAdapter.ItemViewHolder>(diffUtil) {
    /**
     * Both listeners are read when a click happens, so setting them after rows are bound still
     * works; while one is null, its clicks are ignored.
     */
    var onClickListener: ((tab: TabItem) -> Unit)? = null
    var onRemoveListener: ((tab: TabItem) -> Unit)? = null

    inner class ItemViewHolder(private val binding: ItemTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TabItem) {
            binding.run {
                // The Google icon is shown while the favicon loads and stays in place if loading
                // fails.
                Glide.with(context)
                    .load(item.faviconUrl)
                    .placeholder(R.drawable.ic_google)
                    .error(R.drawable.ic_google)
                    .into(ic)
                title.text = item.title
                link.text = item.url

                // Listeners are set again on every bind, so a recycled row reports the item it
                // shows now.
                root.setOnClickListener {
                    onClickListener?.invoke(item)
                }
                close.setOnClickListener {
                    onRemoveListener?.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.binding<ItemTabBinding>(R.layout.item_tab))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<TabItem>() {
            override fun areItemsTheSame(oldItem: TabItem, newItem: TabItem): Boolean {
                return oldItem.id == newItem.id
            }

            // A tab that keeps its id but changes other data is redrawn in place instead of being
            // removed and re-added.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: TabItem, newItem: TabItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
