/*
 * Renders each TutorialDialogVM.State emitted to it onto a TutorialDialog's binding.
 * TutorialStateCollectLambda feeds it the view model's state flow.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial

import android.graphics.Color
import com.android.ntduc.extensions.invisible
import com.android.ntduc.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

/** Highlights the selected method tab of the dialog and shows its page. */
class TutorialStateRenderer(
    private val dialog: TutorialDialog,
) : FlowCollector<TutorialDialogVM.State> {
    /**
     * The selected screen's tab gets text color #F32D17 and a visible underline, and the other tab
     * gets #838383 and an invisible one. Both tabs are set on every emit.
     */
    override suspend fun emit(value: TutorialDialogVM.State) {
        value.currentScreen.let {
            when (it) {
                TutorialDialogVM.Screen.Screen1 -> {
                    dialog.binding.apply {
                        txtMethod1.setTextColor(Color.parseColor("#F32D17"))
                        lineMethod1.visible()
                        txtMethod2.setTextColor(Color.parseColor("#838383"))
                        lineMethod2.invisible()
                    }
                }

                TutorialDialogVM.Screen.Screen2 -> {
                    dialog.binding.apply {
                        txtMethod1.setTextColor(Color.parseColor("#838383"))
                        lineMethod1.invisible()
                        txtMethod2.setTextColor(Color.parseColor("#F32D17"))
                        lineMethod2.visible()
                    }
                }
            }
        }
        // Runs after the tab styling for both screens and jumps the pager to the screen's page
        // without animating.
        dialog.binding.vp.setCurrentItem(value.currentScreen.page, false)
    }
}
