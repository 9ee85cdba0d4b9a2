/*
 * Wraps one fragment operation as a no-argument function, so it can be passed wherever a () ->
 * Any? callback is expected, such as the action run after the interstitial ad.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify

import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import com.android.ntduc.extensions.addNextNormalAnim
import com.android.ntduc.extensions.navigateToDes
import com.drasavik.savevideo.downloadmp4hd.R

// Actions 0 and 1 return values read from the fragment; any other action opens the private downloads screen.
class FragmentActionCallback(
    private val fragment: VerifyPasswordFragment,
    private val action: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            0 -> fragment.readMediaItem()
            1 -> fragment.readTypeAction()
            else -> {
                // Popping up to and including the verify screen keeps Back from returning to the
                // passcode prompt once the private list is shown.
                fragment.navigateToDes(
                    R.id.downloadPrivateFragment,
                    bundleOf("IS_PRIVATE" to true),
                    NavOptions.Builder().addNextNormalAnim()
                        .setPopUpTo(R.id.verifyPasswordFragment, true)
                        .build()
                )
                // Unit is returned so this branch still yields a value for the Any? result.
                Unit
            }
        }
    }
}
