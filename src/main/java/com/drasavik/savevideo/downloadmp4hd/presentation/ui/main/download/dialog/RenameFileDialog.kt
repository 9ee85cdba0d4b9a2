/*
 * Dialog for editing a file name, starting from the name given to newInstance, which fills both
 * the text and the hint. A text watcher hides the clear button when the field becomes empty and
 * shows it when it gets text. Done passes the trimmed text to the registered listener when it is
 * not blank and then dismisses in every case; cancel dismisses without calling it.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import com.android.ntduc.baseui.BaseDialogFragment
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.visible
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.RenameFileDialogBinding

class RenameFileDialog :
    BaseDialogFragment<RenameFileDialogBinding>(
        R.layout.rename_file_dialog
    ) {

    companion object {
        private const val KEY_NAME = "KEY_NAME"

        fun newInstance(name: String): RenameFileDialog {
            return RenameFileDialog().apply {
                arguments = bundleOf(KEY_NAME to name)
            }
        }
    }

    /**
     * Kept only in memory; after recreation it is null and done just dismisses.
     */
    private var onRenameListener: ((name: String) -> Unit)? = null
    /**
     * Falls back to an empty string when the argument is missing.
     */
    private val name by lazy { requireArguments().getString(KEY_NAME, "") }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        with(binding) {
            // The old name is also the hint, so after the field is cleared it still shows as a
            // placeholder.
            this.name.setText(this@RenameFileDialog.name)
            this.name.hint = this@RenameFileDialog.name
        }
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)

        with(binding) {
            name.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        clearText.gone()
                    } else {
                        clearText.visible()
                    }
                }

            })

            clearText.setOnClickShrinkEffectListener {
                // Emptying the field also fires afterTextChanged, which hides this button.
                name.setText("")
            }
            cancel.setOnClickShrinkEffectListener {
                dismiss()
            }
            done.setOnClickShrinkEffectListener {
                // Whitespace-only input counts as empty, so the listener is skipped but the dialog
                // still closes; e.g. "  clip " reaches the listener as "clip".
                if (name.text.trim().isNotEmpty()) {
                    onRenameListener?.invoke(name.text.trim().toString())
                }
                dismiss()
            }
        }
    }

    /**
     * Returns whatever setOnRenameListener stored, null until then.
     */
    fun getOnRenameListener(): ((name: String) -> Unit)? {
        return onRenameListener
    }

    fun setOnRenameListener(onRenameListener: ((name: String) -> Unit)?) {
        this.onRenameListener = onRenameListener
    }
}
