/*
 * Shows a dialog from the loading_dialog layout that the user cannot dismiss.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.dialog

import com.android.ntduc.baseui.BaseDialogFragment
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.LoadingDialogBinding

class LoadingDialog: BaseDialogFragment<LoadingDialogBinding>(R.layout.loading_dialog) {
    init {
        // Set in init so back press and outside taps do nothing; code must close it.
        isCancelable = false
    }
}
