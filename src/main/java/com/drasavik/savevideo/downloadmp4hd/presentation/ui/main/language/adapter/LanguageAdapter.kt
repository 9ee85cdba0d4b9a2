/*
 * Shows a list of LanguageSelect entries as rows with a flag, a country name and a selected or
 * unselected marker, and reports taps through onItemClick. The DiffUtil callback treats rows with
 * the same language and country codes as the same row, and redraws one only when the two items are
 * not equal. The adapter holds no selection of its own, so the caller changes the highlight by
 * supplying items whose isSelected differs.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.ntduc.baseui.BaseAdapter
import com.android.ntduc.baseui.binding
import com.android.ntduc.extensions.language.model.Language
import com.bumptech.glide.Glide
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ItemLanguageBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language.LanguageSelect

class LanguageAdapter(val context: Context) :
    BaseAdapter<LanguageSelect, LanguageAdapter.ItemViewHolder>(diffUtil) {
    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<LanguageSelect>() {
            override fun areItemsTheSame(
                oldItem: LanguageSelect,
                newItem: LanguageSelect
            ): Boolean {
                // A row's identity is the two codes joined, e.g. "en" + "US" gives "enUS", so
                // entries matching on both count as one row even if their other fields differ.
                return (oldItem.language.languageCode + oldItem.language.countryCode) == (newItem.language.languageCode + newItem.language.countryCode)
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: LanguageSelect,
                newItem: LanguageSelect
            ): Boolean {
                // Falls back to LanguageSelect's equals, so a flipped isSelected causes a rebind
                // only if equals takes it into account.
                return oldItem == newItem
            }

        }
    }


    inner class ItemViewHolder(private val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LanguageSelect) {
            binding.apply {
                // The flag image is fetched by URL into ic, using the adapter's context.
                Glide.with(context).load(item.language.urlFlag).into(ic)
                title.text = item.language.countryName

                // Both branches set the icon and the background, because holders are recycled and
                // a reused row would otherwise keep the look of the row it last showed.
                if (item.isSelected) {
                    select.setImageResource(R.drawable.ic_selected_language_24dp)
                    root.setBackgroundResource(R.drawable.bg_language_selected)
                } else {
                    select.setImageResource(R.drawable.ic_unselected_24dp)
                    root.setBackgroundResource(R.drawable.bg_language_unselected)
                }

                // The listener is set again on every bind so it captures the current item, and it
                // passes on the Language rather than the LanguageSelect wrapper.
                root.setOnClickListener {
                    onItemClick?.invoke(item.language)
                }
            }
        }

    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        return holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            parent.binding<ItemLanguageBinding>(
                R.layout.item_language
            )
        )
    }

    /**
     * This is read at tap time, so it can be assigned after rows are bound, and while it is null
     * taps do nothing.
     */
    var onItemClick: ((Language) -> Unit)? = null

}
