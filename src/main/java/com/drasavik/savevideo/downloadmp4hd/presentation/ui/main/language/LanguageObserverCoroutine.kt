/*
 * Starts three collections in the given scope, pairing the list, the selection and the native ad
 * flows with collectors of kinds 0, 1 and 2.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.language

import com.android.ntduc.extensions.launchCollect
import kotlinx.coroutines.CoroutineScope

fun LanguageFragment.observeLanguageFlows(scope: CoroutineScope, fragment: LanguageFragment) {
    scope.launchCollect(viewModel.languages, LanguageFlowCollector(fragment, 0))
    scope.launchCollect(viewModel.languageSelected, LanguageFlowCollector(fragment, 1))
    scope.launchCollect(nativeAdView, LanguageFlowCollector(fragment, 2))
}
