/*
 * Sends values from the language screen's flows into the fragment's views, and the constructor's
 * kind picks how each value is cast and applied. Each flow gets its own instance, so the kind must
 * match that flow's element type or the cast throws at emit time.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language

import com.android.ntduc.extensions.language.model.Language
import com.android.ntduc.extensions.invisible
import com.android.ntduc.extensions.visible
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.flow.FlowCollector

// kind: 0 = language list, 1 = selected language, otherwise native ad view
class LanguageFlowCollector(
    private val fragment: LanguageFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val languages = value as List<LanguageSelect>
                // The adapter receives the whole list again, not a change set.
                fragment.languageAdapter.update(languages)
            }
            1 -> {
                val selected = value as Language?
                fragment.languageSelected = selected
                // Hiding the done button while nothing is selected keeps the user from going on
                // without a choice.
                if (selected == null) {
                    fragment.binding.done.invisible()
                } else {
                    fragment.binding.done.visible()
                }
            }
            else -> {
                val adView = value as NativeAdView?
                adView?.let {
                    // A null ad leaves the current view in place, and clearing first keeps at most
                    // one ad view in the container.
                    fragment.binding.containerNative.removeAllViews()
                    fragment.binding.containerNative.addView(it)
                }
            }
        }
    }
}
