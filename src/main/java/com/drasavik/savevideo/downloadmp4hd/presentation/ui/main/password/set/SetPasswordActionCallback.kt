/*
 * A no-argument function whose result depends on kind: 0 returns the fragment's mediaItem, 1 its
 * typeAction, and any other value opens downloadPrivateFragment with IS_PRIVATE true, popping up
 * to and including verifyPasswordFragment.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set

import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import com.android.ntduc.extensions.addNextNormalAnim
import com.android.ntduc.extensions.navigateToDes
import com.drasavik.savevideo.downloadmp4hd.R

class SetPasswordActionCallback(val fragment: SetPasswordFragment,
    val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.mediaItem
        1 -> fragment.typeAction
        else -> {
            fragment.navigateToDes(R.id.downloadPrivateFragment, bundleOf("IS_PRIVATE" to true), addNextNormalAnim(
                NavOptions.Builder()).setPopUpTo(R.id.verifyPasswordFragment, true).build())
            Unit
        }
    }
}
