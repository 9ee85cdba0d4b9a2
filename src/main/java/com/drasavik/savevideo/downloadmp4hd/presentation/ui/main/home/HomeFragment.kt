/*
 * Runs the home screen: a link field with paste, analyse and tutorial buttons, a four-column grid
 * of social apps, and a list of recent browser tabs. Most taps are routed by index to the
 * companion bodies, which read the field, check the network and send events to HomeFragmentVM. The
 * mode buttons and the keyboard action feed that view model directly, and flow observation starts
 * from addObservers. goToBrowser and goToDownload are the exits to other screens, and browser tabs
 * are shared with other screens through the activity-scoped TabBrowserVM.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.ntduc.extensions.NetworkExtension
import com.android.ntduc.extensions.activity.hideKeyboard
import com.android.ntduc.extensions.navigateToDes
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.HomeFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.SocialApp
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.KeyboardVM
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.TabBrowserVM
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloading.DownloadingFragment
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.adapter.RecentTabAdapter
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.adapter.SocialAppAdapter
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.dialog.LoadingDialog
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment :
    Hilt_HomeFragment<HomeFragmentBinding>(R.layout.home_fragment) {

    /**
     * Scoped to this fragment, while keyboardVM and tabBrowserVM come from the activity, so every
     * fragment of MainActivity that requests them shares the same instances.
     */
    internal val viewModel by viewModels<HomeFragmentVM>()
    internal val keyboardVM by activityViewModels<KeyboardVM>()
    internal val tabBrowserVM by activityViewModels<TabBrowserVM>()

    /**
     * Both adapters are built on first use and call requireContext, so they must not be touched
     * before the fragment is attached.
     */
    internal val recentTabAdapter by lazy { createRecentTabAdapter(this) }
    private val socialAppAdapter by lazy { SocialAppAdapter(requireContext()).apply { update(SocialApp.ALL) } }

    /**
     * Shown while a link is analysed; HomeUiStateCollector sets and clears it.
     */
    var loadingDialog: LoadingDialog? = null

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.recommend.setOnClickListener {
            viewModel.onEvent(HomeFragmentVM.Event.ChangeType(HomeType.Recommend))
        }
        binding.browser.setOnClickListener {
            viewModel.onEvent(HomeFragmentVM.Event.ChangeType(HomeType.Browser))
        }
        // The two mode buttons above send ChangeType directly; these four pass the fragment and a
        // fixed index to HomeFragmentClickListener.
        binding.pasteLink.setOnClickListener(HomeFragmentClickListener(this, 0))
        binding.download.setOnClickListener(HomeFragmentClickListener(this, 1))
        binding.tutorial.setOnClickListener(HomeFragmentClickListener(this, 2))
        binding.setting.setOnClickListener(HomeFragmentClickListener(this, 4))
        // In Browser mode the keyboard closing opens the text (HomeFlowCollector); in Recommend
        // mode the search action analyses it like the download button.
        binding.link.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(binding.link)
                // The editor is passed as the view argument; onDownloadClick ignores it and reads
                // the text from binding.link.
                if (viewModel.type.value is HomeType.Recommend) onDownloadClick(this, view)
                // Returning true consumes the search or done action; any other action id returns
                // false, so the editor keeps its default handling.
                true
            } else {
                false
            }
        }
        // A click passes the app's link to MainActivity.openApp, together with a lambda that would
        // open the same link in the in-app browser.
        socialAppAdapter.onClickListener = { app ->
            (requireActivity() as MainActivity).openApp(app.link) { goToBrowser(app.link) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.rcvSocialApp.apply {
            adapter = socialAppAdapter
            layoutManager = GridLayoutManager(requireContext(), 4)
        }
        binding.rcvRecentTabs.apply {
            adapter = recentTabAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // A link shared from another app (MainActivity.handlerUrlShare) is analysed at once.
        arguments?.getString("url")?.takeIf { it.isNotEmpty() }?.let { url ->
            arguments?.remove("url")
            // The url was removed from the arguments just above; fragment arguments survive
            // recreation, so leaving it there would analyse the shared link again after a
            // rotation.
            binding.link.setText(url)
            // The mode switches to Recommend before the analysis event is sent, and each event
            // runs in its own view model coroutine.
            viewModel.onEvent(HomeFragmentVM.Event.ChangeType(HomeType.Recommend))
            viewModel.onEvent(HomeFragmentVM.Event.AnalysisUrl(url))
        }
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        repeatStartedCoroutine(this)
    }

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top is padded: with a 24 px status bar the root gets padding 0, 24, 0, 0,
            // and the same insets are returned without being consumed.
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }
    }

    fun goToBrowser(url: String) {
        navigateToDes(R.id.browserFragment, bundleOf("url" to url))
    }

    fun goToDownload(list: List<MediaItem>) {
        // The list is copied into a new ArrayList, which bundleOf stores as a Serializable
        // whatever List type the caller passed.
        navigateToDes(
            R.id.downloadingFragment,
            bundleOf(DownloadingFragment.KEY_LIST_MEDIA_ITEM to ArrayList(list))
        )
    }

    fun showSnackBarErrorNetwork(retry: () -> Unit) {
        // The message depends on SettingApp.statusWifiOnly, and the Reload action calls retry on
        // each tap.
        Snackbar.make(
            binding.root,
            if (SettingApp.statusWifiOnly) R.string.please_connect_to_wifi_to_use_the_feature
            else R.string.please_connect_to_the_internet_to_use_the_feature,
            Snackbar.LENGTH_LONG
        ).setAction(R.string.reload) { retry() }.show()
    }

    /**
     * The click and action bodies that HomeFragmentClickListener and HomeFragmentActionCallback
     * route to by index.
     */
    companion object {
        @JvmStatic
        fun onPasteLinkClick(fragment: HomeFragment, view: View) {
            val clipboard = fragment.requireContext().getSystemService(ClipboardManager::class.java)
            // Returns without touching the field when the clipboard service, the clip or the first
            // item's text is missing, or when the clip has no items; only the first item is used,
            // and nothing is analysed.
            val text = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text ?: return
            fragment.binding.link.setText(text)
        }

        @JvmStatic
        fun onDownloadClick(fragment: HomeFragment, view: View) {
            // The text is trimmed, so " abc " is sent as "abc", and a field that is empty after
            // trimming does nothing.
            val link = fragment.binding.link.text.trim().toString()
            if (link.isEmpty()) return
            // The first lambda sends AnalysisUrl and the second runs HomeFragmentActionCallback
            // with index 4; isConnection, given the wifi-only setting, decides which of the two
            // runs.
            NetworkExtension.isConnection(fragment.requireContext(), SettingApp.statusWifiOnly, {
                fragment.viewModel.onEvent(HomeFragmentVM.Event.AnalysisUrl(link))
            }, {
                HomeFragmentActionCallback(fragment, 4).invoke()
            })
        }

        @JvmStatic
        fun onHowToDownloadClick(fragment: HomeFragment, view: View) {
            openDownloadGuide(fragment)
        }

        @JvmStatic
        fun onOpenBrowserClick(fragment: HomeFragment, view: View) {
            // Gated the same way as onDownloadClick, with openBrowser in place of the analysis.
            NetworkExtension.isConnection(fragment.requireContext(), SettingApp.statusWifiOnly, {
                openBrowser(fragment)
            }, {
                HomeFragmentActionCallback(fragment, 4).invoke()
            })
        }

        @JvmStatic
        fun onSettingsClick(fragment: HomeFragment, view: View) {
            fragment.navigateToDes(R.id.settingFragment)
        }

        @JvmStatic
        fun onTabsClick(fragment: HomeFragment, view: View) {
            fragment.navigateToDes(R.id.tabBrowserFragment)
        }

        @JvmStatic
        fun createRecentTabAdapter(fragment: HomeFragment): RecentTabAdapter {
            return RecentTabAdapter(fragment.requireContext()).apply {
                // A tab click reopens that tab in the browser with both its url and its id;
                // removal is sent as DeleteTab to the activity-scoped TabBrowserVM.
                onClickListener = { tab ->
                    fragment.navigateToDes(R.id.browserFragment, bundleOf("url" to tab.url, "id" to tab.id))
                }
                onRemoveListener = { tab ->
                    fragment.tabBrowserVM.onEvent(TabBrowserVM.Event.DeleteTab(tab))
                }
            }
        }

        @JvmStatic
        fun openBrowser(fragment: HomeFragment) {
            // Always opens the browser on the same fixed search start page.
            fragment.goToBrowser("https://www.google.com/")
        }

        @JvmStatic
        fun openDownloadGuide(fragment: HomeFragment) {
            fragment.viewModel.onEvent(HomeFragmentVM.Event.ShowTutorial)
        }

        @JvmStatic
        fun showExitDialog(fragment: HomeFragment) {
            (fragment.requireActivity() as MainActivity).showExitApp()
        }
    }
}
