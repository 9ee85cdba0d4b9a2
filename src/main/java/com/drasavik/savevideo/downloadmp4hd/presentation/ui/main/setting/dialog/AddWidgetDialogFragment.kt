/*
 * Shows a dialog with a close button and an apply button. The host sets onApply before the dialog
 * is shown; apply runs that callback and then dismisses, while close only dismisses.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog

import android.os.Bundle
import com.android.ntduc.baseui.BaseDialogFragment
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.AddWidgetDialogBinding

class AddWidgetDialogFragment :
    BaseDialogFragment<AddWidgetDialogBinding>(R.layout.add_widget_dialog) {

    /**
     * This is a plain field, so it is not restored if the fragment is recreated. When it is null,
     * apply just dismisses.
     */
    var onApply: (() -> Unit)? = null

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.apply {
            close.setOnClickShrinkEffectListener { dismiss() }
            apply.setOnClickShrinkEffectListener {
                onApply?.invoke()
                dismiss()
            }
        }
    }
}
