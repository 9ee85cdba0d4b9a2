/*
 * ViewPager2 adapter over a replaceable list of ready-made fragment instances. Each item's id is
 * its fragment's hashCode, so after update FragmentStateAdapter can tell which pages still exist.
 */
package com.android.ntduc.baseui

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    private val fragments: ArrayList<Fragment> = ArrayList()
    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance; no new fragment is created.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        // containsItem uses the same hashCode-to-Long mapping, so the two methods must stay in
        // step.
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.hashCode().toLong() == itemId }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(newList: List<Fragment>) {
        // Replaces the whole list and signals a full data change.
        fragments.clear()
        fragments.addAll(newList)
        notifyDataSetChanged()
    }
}
