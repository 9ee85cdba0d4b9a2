/*
 * Shows the open browser tabs held in an activity-scoped view model and routes taps to the browser
 * screen. While started, the fragment collects the tab list flow and hands each emission to the
 * adapter. Tapping a tab reopens it with its url and id, the remove action sends a delete event to
 * the view model, and the new-tab button opens a fixed search page.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tab_browser

import android.os.Bundle
import com.android.ntduc.baseui.BaseFragment
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.ntduc.extensions.addNextNormalAnim
import com.android.ntduc.extensions.launchCollect
import com.android.ntduc.extensions.navigateToDes
import com.android.ntduc.extensions.repeatStarted
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.TabBrowserFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.TabBrowserVM
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.adapter.RecentTabAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TabBrowserFragment :
    BaseFragment<TabBrowserFragmentBinding>(R.layout.tab_browser_fragment) {

    /**
     * Scoped to the activity, so every fragment that asks for TabBrowserVM this way shares this
     * instance and its tab list.
     */
    private val tabBrowserVM: TabBrowserVM by activityViewModels()

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)

        // Keep the content below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top inset is applied, and the insets are returned unconsumed so child views
            // still receive them.
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }
    }

    /**
     * Lazy because requireContext() throws before attachment; it is first touched in initView,
     * after the fragment is attached.
     */
    val recentTabAdapter by lazy {
        RecentTabAdapter(requireContext())
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The adapter starts empty until the collector below pushes the first list.
        binding.rcv.adapter = recentTabAdapter
        binding.rcv.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)

        repeatStarted {
            launchCollect(tabBrowserVM.listTabBrowser) { list ->
                recentTabAdapter.update(list)
            }

        }
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            findNavController().navigateUp()
        }
        recentTabAdapter.onClickListener = {
            goToBrowser(it)
        }
        recentTabAdapter.onRemoveListener = {
            tabBrowserVM.onEvent(TabBrowserVM.Event.DeleteTab(it))

        }

        binding.newTab.setOnClickShrinkEffectListener {
            goToBrowser("https://www.google.com/")

        }
    }

    private fun goToBrowser(url: String) {
        // setPopUpTo with inclusive true removes any existing browser entry before pushing the new
        // one, so repeated opens leave one browser screen on the stack; this bundle carries only a
        // url, with no id.
        navigateToDes(R.id.browserFragment, bundleOf(
            "url" to url), addNextNormalAnim(
            NavOptions.Builder()
        ).setPopUpTo(R.id.browserFragment, true).build())
    }
    private fun goToBrowser(tabItem: TabItem) {
        // Adds the tab's id so the browser screen receives which stored tab is being reopened.
        navigateToDes(R.id.browserFragment, bundleOf(
            "url" to tabItem.url,
            "id" to tabItem.id,
        ), addNextNormalAnim(
            NavOptions.Builder()
        ).setPopUpTo(R.id.browserFragment, true).build())
    }

}
