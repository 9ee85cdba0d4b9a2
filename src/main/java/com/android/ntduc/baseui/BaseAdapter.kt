/*
 * Extends ListAdapter so a new list is submitted for diffing and then fully refreshed with
 * notifyDataSetChanged, which rebinds every row regardless of the diff.
 */
package com.android.ntduc.baseui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    callback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(callback) {

    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<T>) {
        submitList(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<T>, onDone: () -> Unit) {
        // In this version the refresh and onDone run only after the submitted list has been
        // committed.
        submitList(list) {
            notifyDataSetChanged()
            onDone()
        }
    }
}
