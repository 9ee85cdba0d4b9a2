/*
 * Shows the screen that follows a finished download: a message about where the files went, a
 * horizontal row of social apps, and buttons to close, go home or open a viewer. The media list
 * arrives under "KEY_LIST_MEDIA_ITEM". It is read lazily once, sent to the view model in initView,
 * and passed unchanged to the viewer destination. Going home or to the viewer happens only inside
 * the callback given to MainActivity.showInterAd. Collectors are started through repeatStarted,
 * and onDestroyView drops all pending handler work.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.navigateToDes
import com.android.ntduc.extensions.repeatStarted
import com.android.ntduc.extensions.visible
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.file.FileUtils
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.DownloadedFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.SocialApp
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded.adapter.SocialAppHorizontalAdapter
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadedFragment :
    Hilt_DownloadedFragment<DownloadedFragmentBinding>(R.layout.downloaded_fragment) {

    /**
     * Null when the argument is missing. Each reader returns early on null, so the view model gets
     * no data and preview does nothing.
     */
    private val listDownload by lazy { getMediaItemsArgument() }

    /**
     * Built on first use with every SocialApp entry. It calls requireContext, so it must not be
     * touched before the fragment is attached.
     */
    private val socialAppHorizontalAdapter by lazy { createSocialAppAdapter() }

    /**
     * Runs on the main thread. onDestroyView removes all of its callbacks and messages so none of
     * them run after the view is gone.
     */
    internal val handler = Handler(Looper.getMainLooper())

    internal val viewModel by viewModels<DownloadedFragmentVM>()

    /**
     * Cleared to false in onDestroyView.
     */
    var isShowDownloadDone = true

    private fun getMediaItemsArgument(): ArrayList<MediaItem>? {
        return requireArguments().getParcelableArrayList<MediaItem>("KEY_LIST_MEDIA_ITEM")
    }

    private fun createSocialAppAdapter(): SocialAppHorizontalAdapter {
        return SocialAppHorizontalAdapter(requireContext()).apply {
            update(SocialApp.ALL)
        }
    }

    private fun onApplySystemBarInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Replaces any existing padding: only the top takes the system bar height, and the other
        // sides become zero. The insets are returned unconsumed so child views still receive them.
        v.setPadding(0, systemBars.top, 0, 0)
        return insets
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        socialAppHorizontalAdapter.onClickListener = {
            openSocialApp(it)
        }
        binding.close.setOnClickShrinkEffectListener(::onCloseClick)
        binding.goHome.setOnClickShrinkEffectListener(::onGoHomeClick)
        binding.preview.setOnClickShrinkEffectListener(::onPreviewClick)
        binding.view.setOnClickShrinkEffectListener(::onViewClick)
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        repeatStarted { LaunchCollectorsCoroutine(this@DownloadedFragment)(this) }
    }

    private fun openSocialApp(app: SocialApp) {
        (requireActivity() as MainActivity).openApp(url = app.link) {
            // The block passed to openApp opens the in-app browser with the same link.
            onSocialAppBrowse(app)
        }
    }

    private fun onSocialAppBrowse(app: SocialApp) {
        goToBrowser(app.link)
    }

    private fun goToBrowser(link: String) {
        navigateToDes(R.id.browserFragment, bundleOf("url" to link))
    }

    private fun onCloseClick(view: View) {
        // Goes through the back dispatcher, so any registered back callbacks run the same way as
        // for a system back press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onGoHomeClick(view: View) {
        (requireActivity() as MainActivity).showInterAd {
            navigateToHome()
        }
    }

    private fun navigateToHome() {
        // Inclusive false keeps homeFragment and pops only the screens above it. If homeFragment
        // is not in the back stack, nothing is popped.
        findNavController().popBackStack(R.id.homeFragment, false)
    }

    private fun onPreviewClick(view: View) {
        nextToPreview()
    }

    private fun onViewClick(view: View) {
        nextToPreview()
    }

    private fun nextToPreview() {
        // This local copy shadows the lazy property, so the ad callback captures a list that is
        // known to be non-null.
        val listDownload = listDownload ?: return
        (requireActivity() as MainActivity).showInterAd {
            navigateToViewer(listDownload)
        }
    }

    private fun navigateToViewer(list: List<MediaItem>) {
        navigateToDes(
            R.id.viewerFragment,
            bundleOf("KEY_LIST_MEDIA_ITEM" to list)
        )
    }

    fun hideDownloadDone() {
        binding.downloadDone.gone()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The path text is used only when gallery sync is on and write permissions are granted. It
        // joins the public Downloads directory's name with folder_name, for example
        // "Download/<folder_name>".
        binding.downloadDone.text = if (SettingApp.statusSyncGallery && FileUtils.allPermissionsWriteGranted(requireContext())) {
            getString(
                R.string.download_successfully_to_s,
                "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).name}/${
                    requireContext().getString(
                        R.string.folder_name
                    )
                }"
            )
        } else {
            getString(R.string.download_successfully)
        }
        binding.rcvSocialApp.apply {
            adapter = socialAppHorizontalAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        val listDownload = listDownload ?: return
        viewModel.onEvent(DownloadedFragmentVM.Event.SetData(listDownload))
    }

    override fun loadAds(savedInstanceState: Bundle?) {
        super.loadAds(savedInstanceState)
        // Reads index 2 of the ad flags: a value of 1 shows the small native ad container, and any
        // other value hides it.
        if ((AdsUtils.getFlagAds(context)[2]) == 1) {
            binding.containerNativeSmall.visible()
        } else {
            binding.containerNativeSmall.gone()
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        isShowDownloadDone = false
        super.onDestroyView()
    }

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::onApplySystemBarInsets)
    }
}
