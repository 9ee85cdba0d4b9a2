/*
 * Starts the view model's URL check for an analysis event, reporting loading and errors with that
 * same event, and suspends while it collects the resulting flow.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

suspend fun AnalyzeUrlCoroutine(viewModel: HomeFragmentVM, event: HomeFragmentVM.Event) {
    // Precondition: the event must be AnalysisUrl; any other subtype throws ClassCastException
    // here.
    val url = (event as HomeFragmentVM.Event.AnalysisUrl).url
    val onStart: suspend () -> Unit = { viewModel.analysisLoadingCoroutine(event) }
    val onCompletion = NoOpSuspendLambda
    val onError: suspend () -> Unit = { viewModel.analysisErrorCoroutine(event) }
    val flow = viewModel.checkUrlRecommendUC.invoke(url, onStart, onCompletion, onError)
    // Results of the URL check are handed back to the view model
    val collector = HomeFragmentVMUiStateCollector(viewModel)
    flow.collect(collector)
}
