/*
 * Shows a one-time disclaimer dialog whose text is HTML built from a string resource, and records
 * in Hawk storage that it has been closed so later calls skip it. Both buttons only dismiss the
 * dialog. The companion's showIfNeed decides whether to show it and makes sure the caller's
 * callback runs whether or not the dialog appears.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.disclaimer.dialog

import android.os.Bundle
import android.text.Html

import androidx.fragment.app.FragmentManager

import com.android.ntduc.baseui.BaseDialogFragment
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.orhanobut.hawk.Hawk
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.DisclaimerDialogBinding

class DisclaimerDialog : BaseDialogFragment<DisclaimerDialogBinding>(R.layout.disclaimer_dialog) {
    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)

        binding.also {
            it.gotIt.setOnClickShrinkEffectListener {
                dismiss()
            }

            it.close.setOnClickShrinkEffectListener {
                dismiss()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The app name fills both placeholders of description_disclaimer, and the result is parsed
        // as HTML so its markup renders as styled text. This fromHtml overload needs API 24 or
        // later.
        binding.description.text = Html.fromHtml(
            getString(
                R.string.description_disclaimer,
                getString(R.string.app_name),
                getString(R.string.app_name)
            ), Html.FROM_HTML_MODE_LEGACY
        )
    }

    companion object {
        private const val KEY_SHOW_DIALOG = "KEY_SHOW_DIALOG"

        // Shows the dialog until it has been closed once; otherwise calls onDismiss right away.
        fun showIfNeed(
            manager: FragmentManager,
            onDismiss: () -> Unit
        ) {
            // A missing key reads as true, so the dialog keeps showing until either listener
            // stores false.
            val firstOpen: Boolean = Hawk.get(KEY_SHOW_DIALOG, true)
            if (firstOpen) {
                val dialog = DisclaimerDialog()
                dialog.onCancelListener = {
                    Hawk.put(KEY_SHOW_DIALOG, false)
                    onDismiss.invoke()
                }
                dialog.onDismissListener = {
                    Hawk.put(KEY_SHOW_DIALOG, false)
                    onDismiss.invoke()
                }
                dialog.show(manager)
            } else {
                onDismiss.invoke()
            }
        }
    }
}
