/*
 * Shows download progress for a list of media items taken from the fragment arguments and starts
 * their download through the activity-scoped DownloadManagerVM. initView shows the first item's
 * thumbnail and sends one Downloads event. addObservers collects the view model's progress states
 * to update the percentage, open the error dialog, or leave when the download finishes. On finish,
 * an interstitial is shown first, then the app navigates to the downloaded screen with the same
 * list and pops this screen. The error dialog can retry through dispatchDownloads or leave by back
 * press.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloading

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.launchCollect
import com.android.ntduc.extensions.navigateToDes
import com.android.ntduc.extensions.repeatStarted
import com.bumptech.glide.Glide
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.DownloadingFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.ProgressDownloadState
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.DownloadManagerVM
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloading.dialog.DownloadErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadingFragment :
    Hilt_DownloadingFragment<DownloadingFragmentBinding>(R.layout.downloading_fragment) {

    /**
     * Scoped to the activity, so the download state lives beyond this fragment and is the same
     * instance other screens of that activity get.
     */
    private val downloadManagerVM: DownloadManagerVM by activityViewModels()
    /**
     * Lazy, so the arguments are read on first use rather than at construction; it is null when
     * the key holds no list.
     */
    private val listDownload: List<MediaItem>? by lazy {
        readListDownload()
    }

    /**
     * One dialog instance for the fragment, so the retry and exit listeners set in addEvent stay
     * attached each time it is shown.
     */
    private val dialogError = DownloadErrorDialog()

    private fun readListDownload() =
        requireArguments().getParcelableArrayList<MediaItem>(
            KEY_LIST_MEDIA_ITEM
        )

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            ::applyWindowInsets
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A null or empty list ends setup here, with no thumbnail loaded and no download started.
        listDownload?.let { list ->

            if (list.isEmpty()) {
                return
            }

            // Only the first item's thumbnail is shown; a failed load leaves a black background.
            list.first().let { item ->
                Glide.with(requireContext())
                    .load(item.thumb)
                    .placeholder(R.drawable.thumb_image)
                    .error(R.color.black)
                    .into(binding.thumb)
            }

            // All items go to the view model as a single Downloads event.
            downloadManagerVM.onEvent(DownloadManagerVM.Event.Downloads(list))
        }

    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.close.setOnClickShrinkEffectListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }


        dialogError.setOnDownloadListener(::dispatchDownloads)
        dialogError.setOnExitListener {
            // Back is dispatched through the dialog's host activity, closing this screen after a
            // failed download.
            dialogError.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }


    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        lifecycleScope.launch {
            repeatStarted(this@DownloadingFragment) {
                // A missing list falls back to an empty one, so collection still starts but tracks
                // no items.
                launchCollect(
                    this,
                    downloadManagerVM.handlerProgressList(listDownload ?: emptyList())
                ) { value ->
                    when (value) {
                        is ProgressDownloadState.Downloading -> {
                            binding.percentProcess.apply {
                                // For percent 42 this shows "42%" at 36sp, while Start shows the
                                // downloading label at 20sp, so each state sets the text size it
                                // needs.
                                text = "${value.percent}%"
                                textSize = 36f
                            }
                            binding.progressProcess.progress = value.percent
                        }

                        is ProgressDownloadState.Error -> {
                            // Error and Paused both open the same dialog, offering a retry or an
                            // exit.
                            dialogError.show(childFragmentManager)
                        }

                        is ProgressDownloadState.Finish -> {
                            (requireActivity() as MainActivity).showInterAd {
                                // Navigation runs only in the interstitial callback; popping up to
                                // downloadingFragment inclusive removes this screen from the back
                                // stack, and the image container is paired with the shared
                                // transition name.
                                navigateToDes(
                                    R.id.downloadedFragment,
                                    bundleOf(
                                        KEY_LIST_MEDIA_ITEM to listDownload
                                    ), NavOptions.Builder().apply {
                                        setPopUpTo(R.id.downloadingFragment, true)
                                    }.build(), mapOf(
                                        binding.containerImage to getString(R.string.downloaded_fragment_transition_name)
                                    )
                                )
                            }
                        }

                        is ProgressDownloadState.None -> {

                        }

                        is ProgressDownloadState.Paused -> {
                            dialogError.show(childFragmentManager)
                        }

                        is ProgressDownloadState.Reconnect -> {

                        }

                        is ProgressDownloadState.Start -> {
                            binding.percentProcess.apply {
                                text = getString(R.string.downloading)
                                textSize = 20f
                            }
                        }
                    }
                }
            }
        }
    }


    private fun applyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Only the top system-bar inset becomes padding; the sides and bottom are set to zero.
        val safeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        v.setPadding(0, safeInsets.top, 0, 0)

        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    private fun dispatchDownloads() {
        listDownload?.let {
            // The same empty guard as in initView keeps a retry from sending an empty Downloads
            // event.
            if (it.isNotEmpty())
                downloadManagerVM.onEvent(DownloadManagerVM.Event.Downloads(it))
        }
    }

    companion object {
        /**
         * One key is used both for the incoming list and for the bundle passed on to the
         * downloaded screen.
         */
        const val KEY_LIST_MEDIA_ITEM = "KEY_LIST_MEDIA_ITEM"
    }
}
