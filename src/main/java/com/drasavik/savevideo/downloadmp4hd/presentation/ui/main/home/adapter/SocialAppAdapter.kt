/*
 * Lists social apps as icon-and-name rows in a RecyclerView and passes the tapped app to an
 * optional click callback. The base adapter diffs list updates, treating two entries as the same
 * row when their links match and redrawing a row when the entries are unequal.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.baseui.BaseAdapter
import com.android.ntduc.baseui.binding
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemSocialAppBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.SocialApp

class SocialAppAdapter(val context: Context) :
    BaseAdapter<SocialApp, SocialAppAdapter.ItemViewHolder>(diffUtil) {

    /**
     * Read when a tap happens; while it is null, taps do nothing.
     */
    var onClickListener: ((SocialApp) -> Unit)? = null

    inner class ItemViewHolder(private val binding: ItemSocialAppBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SocialApp) {
            binding.run {
                // icon must be a drawable resource id, since it goes to setImageResource.
                icon.setImageResource(item.icon)
                name.text = item.name
                root.setOnClickListener {
                    onClickListener?.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.binding<ItemSocialAppBinding>(R.layout.item_social_app))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<SocialApp>() {
            override fun areItemsTheSame(oldItem: SocialApp, newItem: SocialApp): Boolean {
                // The link is the row key, so an app whose link changes is handled as a removal
                // plus an insertion.
                return oldItem.link == newItem.link
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: SocialApp, newItem: SocialApp): Boolean {
                return oldItem == newItem
            }
        }
    }
}
