/*
 * Shows the download list in a RecyclerView and sends each row's pause, resume and remove taps to
 * the download view model as events keyed by item id. The base fragment's hooks do the wiring:
 * initView attaches the adapter, addEvent sets the listeners, addObservers collects the list while
 * started, and updateE2E pads the root below the system bars.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.progress

import android.os.Bundle
import com.android.ntduc.baseui.BaseFragment
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.launchCollect
import com.android.ntduc.extensions.repeatStarted
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ProgressFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.DownloadManagerVM
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.progress.adapter.MediaProgressAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ProgressFragment :
    BaseFragment<ProgressFragmentBinding>(R.layout.progress_fragment) {

    /**
     * Scoped to the activity, so the download state outlives this fragment and is shared at
     * activity scope.
     */
    val viewModel: DownloadManagerVM by activityViewModels()
    /**
     * Lazy because requireContext needs an attached fragment; the first access from any hook
     * creates the one adapter.
     */
    val mediaProgressAdapter by lazy { MediaProgressAdapter(requireContext()) }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        // Listeners pass only the item's id, and the view model decides what each action does.
        mediaProgressAdapter.onPauseListener = {
            viewModel.onEvent(DownloadManagerVM.Event.Pause(it.id))
        }
        mediaProgressAdapter.onResumeListener = {
            viewModel.onEvent(DownloadManagerVM.Event.Resume(it.id))
        }
        mediaProgressAdapter.onRemoveListener = {
            viewModel.onEvent(DownloadManagerVM.Event.Delete(it.id))
        }
        // The cast assumes the host is MainActivity; any other host throws.
        binding.tutorial.setOnClickShrinkEffectListener {
            (requireActivity() as MainActivity).showTutorial()
        }
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        repeatStarted {
            // Wait briefly after each emission before it reaches the list
            launchCollect(viewModel.listDownload.onEach {
                delay(500)
            }) {
                mediaProgressAdapter.submitList(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.rcv.adapter = mediaProgressAdapter
        binding.rcv.layoutManager = LinearLayoutManager(requireContext())
        // With no animator, frequent progress updates redraw rows in place.
        binding.rcv.itemAnimator = null
    }

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)
        // Only the top inset is used; the other sides are reset to zero and the insets are
        // returned for children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            v.setPadding(0, statusBarHeight, 0, 0)
            insets
        }
    }
}
