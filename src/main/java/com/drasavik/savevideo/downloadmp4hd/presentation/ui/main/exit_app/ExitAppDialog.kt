/*
 * Shows an exit-confirmation bottom sheet that can hold a native ad. loadAds asks AdCacheManager
 * for the exit native ad under this dialog's placement and sets the ad container's visibility from
 * the returned boolean. Afterwards the observer on nativeExitHomeState keeps that visibility in
 * step as the state changes. The no button just dismisses, while the exit button runs the caller's
 * exit callback first and then dismisses.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app

import android.os.Bundle
import android.view.View
import com.android.ntduc.baseui.BaseBottomSheetDialogFragment
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.repeatStarted
import com.android.ntduc.extensions.visible
import com.core.adslib.sdk.cache.AdCacheManager
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.DialogExitAppBinding

class ExitAppDialog : BaseBottomSheetDialogFragment<DialogExitAppBinding>(R.layout.dialog_exit_app) {
    private var onExitListener: (() -> Unit)? = null

    companion object {
        /**
         * This is the placement name passed to AdCacheManager when requesting the exit native ad.
         */
        const val PLACEMENT_EXIT_NATIVE_AD = "PLACEMENT_EXIT_NATIVE_AD"
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.no.setOnClickShrinkEffectListener {
            onNoClick(it)
        }
        binding.exit.setOnClickShrinkEffectListener {
            onExitClick(it)
        }
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        // Show or hide the native ad container as the exit ad state changes
        repeatStarted {
            AdCacheManager.nativeExitHomeState.collect { isLoaded ->
                if (isLoaded) {
                    binding.containerNative.visible()
                } else {
                    binding.containerNative.gone()
                }
            }
        }
    }

    override fun loadAds(savedInstanceState: Bundle?) {
        super.loadAds(savedInstanceState)
        val isNativeAdCached = AdCacheManager.initNativeExitHome(requireActivity(), PLACEMENT_EXIT_NATIVE_AD)
        // Visibility is applied right away from the call's result instead of waiting for a state
        // emission.
        if (isNativeAdCached) {
            binding.containerNative.visible()
        } else {
            binding.containerNative.gone()
        }
    }

    private fun onNoClick(v: View?) {
        // Closes the sheet without calling the exit callback.
        dismiss()
    }

    private fun onExitClick(v: View?) {
        onExitListener?.invoke()
        dismiss()
    }

    fun setOnExitListener(listener: () -> Unit) {
        onExitListener = listener
    }
}
