package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

suspend fun AnalyzeUrlCoroutine(viewModel: HomeFragmentVM, event: HomeFragmentVM.Event) {
    val uc = viewModel.checkUrlRecommendUC
    // Callers must pass an AnalysisUrl event; any other event type makes this cast throw.
    val url = (event as HomeFragmentVM.Event.AnalysisUrl).url
    val involvedLambda1: suspend () -> Unit = { viewModel.analysisLoadingCoroutine(event) }
    val involvedLambda2 = NoOpSuspendLambda
    val involvedLambda3: suspend () -> Unit = { viewModel.analysisErrorCoroutine(event) }
    val flow = uc.invoke(url, involvedLambda1, involvedLambda2, involvedLambda3)
    // Results of the URL check are handed back to the view model
    val collector = HomeFragmentVMUiStateCollector(viewModel)
    // Suspends until the flow completes.
    flow.collect(collector)
}
