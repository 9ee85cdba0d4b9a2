/*
 * Shows a two-page tutorial in a pager with two method tabs. Tab taps send ChangeMethod events to
 * the view model. A coroutine collecting the view model's state restyles the tabs and moves the
 * pager, so the state is the only thing that drives the page. The starting screen comes from the
 * KEY_TYPE argument and is sent at most once per fragment instance.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.invisible
import com.android.ntduc.extensions.visible
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.TutorialFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.adapter.FragmentAdapter
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.tutorial_method1.TutorialMethod1Fragment
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.tutorial_method2.TutorialMethod2Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TutorialFragment :
    Hilt_TutorialFragment<TutorialFragmentBinding>(R.layout.tutorial_fragment) {

    companion object {
        /**
         * Argument key read in initView with a default of 0 when the key is absent;
         * requireArguments throws if the fragment has no arguments bundle at all.
         */
        const val KEY_TYPE = "KEY_TYPE"
    }

    /**
     * Both the tab clicks and the state collector use this fragment-scoped view model.
     */
    val viewModel: TutorialDialogVM by viewModels()

    private lateinit var fragmentAdapter: FragmentAdapter

    /**
     * Lives on the fragment instance rather than the view, so if initView runs again on the same
     * instance, the argument cannot override a screen the user has already picked.
     */
    private var initialScreenSent = false

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.apply {
            close.setOnClickListener {
                // Close and gotIt both route through the activity's back dispatcher, so any
                // registered back callbacks run before the screen is left.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            method1.setOnClickShrinkEffectListener {
                viewModel.onEvent(TutorialDialogVM.Event.ChangeMethod(TutorialDialogVM.Screen.Screen1))
            }
            method2.setOnClickShrinkEffectListener {
                viewModel.onEvent(TutorialDialogVM.Event.ChangeMethod(TutorialDialogVM.Screen.Screen2))
            }
            gotIt.setOnClickShrinkEffectListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        lifecycleScope.launch {
            // collectLatest cancels an unfinished render when a newer state arrives, so the newest
            // state is the one left on screen.
            viewModel.state.collectLatest {
                binding.apply {
                    it.currentScreen.let { screen ->
                        when (screen) {
                            TutorialDialogVM.Screen.Screen1 -> {
                                txtMethod1.setTextColor(Color.parseColor("#F32D17"))
                                lineMethod1.visible()
                                txtMethod2.setTextColor(Color.parseColor("#838383"))
                                lineMethod2.invisible()
                            }

                            TutorialDialogVM.Screen.Screen2 -> {
                                txtMethod1.setTextColor(Color.parseColor("#838383"))
                                lineMethod1.invisible()
                                txtMethod2.setTextColor(Color.parseColor("#F32D17"))
                                lineMethod2.visible()
                            }
                        }
                    }
                    // The pager index comes from the screen's page value, and passing false jumps
                    // there without a scroll animation.
                    vp.setCurrentItem(it.currentScreen.page, false)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val fragmentList = listOf(
            TutorialMethod1Fragment.newInstance(),
            TutorialMethod2Fragment.newInstance()
        )
        fragmentAdapter = FragmentAdapter(
            fm = childFragmentManager,
            lifecycle = lifecycle,
            listFragment = fragmentList
        )
        binding.vp.adapter = fragmentAdapter
        // With a limit equal to the page count (2), both method pages stay created, so switching
        // tabs does not rebuild them.
        binding.vp.offscreenPageLimit = fragmentList.size
        // Swiping is off, so the page changes only through state updates and always matches the
        // highlighted tab.
        binding.vp.isUserInputEnabled = false
        // Any non-zero type opens the second method
        if (savedInstanceState == null && !initialScreenSent) when (requireArguments().getInt(KEY_TYPE, 0)) {
            0 -> {
                viewModel.onEvent(TutorialDialogVM.Event.ChangeMethod(TutorialDialogVM.Screen.Screen1))
            }

            else -> {
                viewModel.onEvent(TutorialDialogVM.Event.ChangeMethod(TutorialDialogVM.Screen.Screen2))
            }
        }
        initialScreenSent = true
    }

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top system-bar inset is applied as padding, and the other sides are set to
            // 0.
            v.setPadding(0, insets.top, 0, 0)
            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }
    }
}
