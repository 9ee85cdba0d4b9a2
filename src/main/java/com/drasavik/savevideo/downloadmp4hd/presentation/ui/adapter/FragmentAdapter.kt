/*
 * Feeds a ViewPager2 from a fixed list of Fragment instances given at construction, one page per
 * element in list order.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(
    fm: FragmentManager, lifecycle: Lifecycle, private val listFragment: List<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Returns the stored instance at that index rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return listFragment[position]
    }

    override fun getItemCount(): Int {
        return listFragment.size
    }
}
