/*
 * Shows a bottom sheet holding two tutorial pages in a ViewPager2 whose page is driven only by the
 * view model's state. The launch argument and the two method buttons send ChangeMethod events, the
 * view model updates its state flow, and the collector started in addObservers moves the pager to
 * the page that state names. Tapping the root area or the "got it" button dismisses the sheet.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.android.ntduc.baseui.BaseBottomSheetDialogFragment
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.TutorialDialogBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.adapter.FragmentAdapter
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.tutorial_method1.TutorialMethod1Fragment
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.tutorial_method2.TutorialMethod2Fragment
import kotlinx.coroutines.launch

class TutorialDialog :
    BaseBottomSheetDialogFragment<TutorialDialogBinding>(R.layout.tutorial_dialog, true) {

    companion object {
        private const val KEY_TYPE = "KEY_TYPE"
        /**
         * The type value is stored in the arguments, so it is read back in initView rather than
         * kept in a field.
         */
        fun newInstance(type: Int): TutorialDialog {
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE, type)
            val frag = TutorialDialog()
            frag.arguments = bundle
            return frag
        }
    }

    private lateinit var fragmentAdapter: FragmentAdapter
    val viewModel: TutorialDialogVM by viewModels()

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.root.setOnClickListener {
            dismiss()
        }
        // Passing a null listener still makes the view clickable in Android, so taps on the inner
        // card are consumed here and do not reach the root's dismiss listener.
        binding.main.setOnClickListener(null)
        binding.method1.setOnClickShrinkEffectListener {
            viewModel.onEvent(TutorialDialogVM.Event.ChangeMethod(TutorialDialogVM.Screen.Screen1))
        }
        binding.method2.setOnClickShrinkEffectListener {
            viewModel.onEvent(TutorialDialogVM.Event.ChangeMethod(TutorialDialogVM.Screen.Screen2))
        }
        binding.gotIt.setOnClickShrinkEffectListener {
            dismiss()
        }
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        lifecycleScope.launch {
            // Collection pauses below STARTED and restarts afterwards; because a StateFlow replays
            // its latest value, the pager is set to the current page again on each restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    onState(state)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val tabFragments = listOf(
            TutorialMethod1Fragment.newInstance(),
            TutorialMethod2Fragment.newInstance(),
        )
        fragmentAdapter =
            FragmentAdapter(childFragmentManager, lifecycle, tabFragments)
        binding.vp.adapter = fragmentAdapter
        // A limit equal to the page count keeps both tutorial pages created, not just the visible
        // one.
        binding.vp.offscreenPageLimit = tabFragments.size
        // Swiping is disabled so the page shown always matches the view model's currentScreen.
        binding.vp.isUserInputEnabled = false
        // A missing key reads as 0; for example, newInstance(1) selects Screen2 (page 1), while 0
        // or no argument selects Screen1 (page 0).
        var getType = requireArguments().getInt(KEY_TYPE, 0)
        if (getType != 0) {
            viewModel.onEvent(TutorialDialogVM.Event.ChangeMethod(TutorialDialogVM.Screen.Screen2))
        } else {
            viewModel.onEvent(TutorialDialogVM.Event.ChangeMethod(TutorialDialogVM.Screen.Screen1))
        }
    }

    private suspend fun onState(newState: TutorialDialogVM.State) {
        handler(newState)
    }

    private fun handler(newState: TutorialDialogVM.State) {
        // Passing false jumps straight to the page without a scroll animation.
        binding.vp.setCurrentItem(
            newState.currentScreen.page,
            false
        )
    }
}
