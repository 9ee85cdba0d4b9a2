/*
 * Shows social apps as clickable icon-and-name rows in a RecyclerView. Diffing is handed to
 * BaseAdapter through the companion DiffUtil callback. onCreateViewHolder inflates the item
 * layout, and onBindViewHolder passes the item at each position to the holder. The holder's bind
 * fills the views and forwards taps to onClickListener.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.baseui.BaseAdapter
import com.android.ntduc.baseui.binding
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemSocialAppHorizontalBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.SocialApp

class SocialAppHorizontalAdapter(val context: Context) :
    BaseAdapter<SocialApp, SocialAppHorizontalAdapter.ItemViewHolder>(diffUtil) {

    /**
     * The holder reads this at tap time rather than at bind time, so a listener set after rows are
     * bound still gets clicks; while it is null, taps do nothing.
     */
    var onClickListener: ((SocialApp) -> Unit)? = null

    inner class ItemViewHolder(private val binding: ItemSocialAppHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SocialApp) {
            binding.icon.setImageResource(item.icon)
            binding.name.text = item.name

            binding.root.setOnClickListener {
                onClickListener?.invoke(item)
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = parent.binding<ItemSocialAppHorizontalBinding>(
            R.layout.item_social_app_horizontal
        )
        return ItemViewHolder(binding)
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<SocialApp>() {
            override fun areItemsTheSame(
                oldItem: SocialApp,
                newItem: SocialApp
            ): Boolean {
                // Identity rests on the link alone, so two entries sharing a link are treated as
                // one item whose contents are then compared.
                return oldItem.link == newItem.link
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: SocialApp,
                newItem: SocialApp
            ): Boolean {
                // Compares with SocialApp's equals, so a row is redrawn only when that equality
                // reports a change.
                return oldItem == newItem
            }
        }
    }
}
