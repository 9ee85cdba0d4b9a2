/*
 * Handles four unrelated home-screen flows through one collector, whose constructor branch decides
 * how each emitted value is cast and applied. Branch 0 is keyboard visibility, 1 the native ad
 * view, 2 the tutorial type, and any other number the recent tab list. Each branch casts without
 * checking, so pairing a branch with the wrong flow throws ClassCastException.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

import com.android.ntduc.extensions.NetworkExtension
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.visible
import com.google.android.gms.ads.nativead.NativeAdView
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.TutorialType
import kotlinx.coroutines.flow.FlowCollector

class HomeFlowCollector(
    val fragment: HomeFragment,
    private val branch: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                value as Boolean
                val link = fragment.binding.link.text.trim().toString()
                // Opens the browser only when the keyboard has just hidden (value false), the
                // Browser tab is selected and the trimmed link is not empty. For example, "  a.com
                // " becomes "a.com", while a field of only spaces does nothing.
                if (fragment.viewModel.type.value is HomeType.Browser && !value && link.isNotEmpty()) {
                    with(NetworkExtension) {
                        isConnection(fragment.requireContext(),
                            SettingApp.statusWifiOnly,
                            {
                                fragment.goToBrowser(link)
                            }, {
                                fragment.showSnackBarErrorNetwork {
                                    // The retry reads the field again instead of reusing link, so
                                    // it uses any edits made while the snackbar is shown.
                                    fragment.goToBrowser(fragment.binding.link.text.trim().toString())
                                }
                            }
                        )
                    }

                }
            }
            1 -> {
                value as NativeAdView?
                fragment.binding.containerNativeSmall.let { container ->
                    if (value != null) {
                        // Clearing first keeps a single ad in the container. A null ad leaves the
                        // current content in place.
                        container.removeAllViews()
                        container.addView(value)
                    }
                }
            }
            2 -> (fragment.requireActivity() as MainActivity).showTutorial(value as TutorialType)
            else -> {
                value as List<TabItem>
                fragment.recentTabAdapter.update(value)
                // Exactly one of the empty placeholder and the tab list is visible at a time.
                if (value.isEmpty()) {
                    fragment.binding.layoutEmptyRecentTabs.visible()
                    fragment.binding.layoutContentRecentTabs.gone()
                } else {
                    fragment.binding.layoutEmptyRecentTabs.gone()
                    fragment.binding.layoutContentRecentTabs.visible()
                }
            }
        }
    }
}
