/*
 * Draws each tutorial state emission onto the fragment's tab row and pager. The selected method's
 * label gets "#F32D17" and shows its underline, while the other label gets "#838383" and hides its
 * line. The pager then moves to the page of the selected screen.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial

import android.graphics.Color
import com.android.ntduc.extensions.invisible
import com.android.ntduc.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class TutorialScreenCollector(
    private val fragment: TutorialFragment
) : FlowCollector<TutorialDialogVM.State> {
    override suspend fun emit(value: TutorialDialogVM.State) {
        // Each branch sets both tabs, so a screen change never leaves both underlines visible. For
        // example, Screen2 hides lineMethod1 and shows lineMethod2.
        when (value.currentScreen) {
            TutorialDialogVM.Screen.Screen1 -> {
                fragment.binding.txtMethod1.setTextColor(Color.parseColor("#F32D17"))
                fragment.binding.lineMethod1.visible()
                fragment.binding.txtMethod2.setTextColor(Color.parseColor("#838383"))
                fragment.binding.lineMethod2.invisible()
            }

            TutorialDialogVM.Screen.Screen2 -> {
                fragment.binding.txtMethod1.setTextColor(Color.parseColor("#838383"))
                fragment.binding.lineMethod1.invisible()
                fragment.binding.txtMethod2.setTextColor(Color.parseColor("#F32D17"))
                fragment.binding.lineMethod2.visible()
            }
        }
        // This runs after either branch. Passing false jumps straight to the page without smooth
        // scrolling.
        fragment.binding.vp.setCurrentItem(value.currentScreen.page, false)
    }
}
