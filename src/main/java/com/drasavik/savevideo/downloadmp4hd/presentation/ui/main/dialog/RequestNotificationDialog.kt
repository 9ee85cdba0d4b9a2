/*
 * A prompt with two buttons that the user cannot cancel. Close runs onHide, apply runs onSetting,
 * and each button then dismisses the dialog. Callbacks that are still null are skipped.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.dialog

import android.os.Bundle
import com.android.ntduc.baseui.BaseDialogFragment
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.RequestNotificationDialogBinding

class RequestNotificationDialog :
    BaseDialogFragment<RequestNotificationDialogBinding>(R.layout.request_notification_dialog) {

    init {
        // Back presses and outside taps do not dismiss it, so one of the two buttons must be used.
        isCancelable = false
    }

    var onHide: (() -> Unit)? = null
    var onSetting: (() -> Unit)? = null

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.close.setOnClickShrinkEffectListener {
            onHide?.invoke()
            dismiss()
        }
        binding.apply.setOnClickShrinkEffectListener {
            onSetting?.invoke()
            dismiss()
        }
    }
}
