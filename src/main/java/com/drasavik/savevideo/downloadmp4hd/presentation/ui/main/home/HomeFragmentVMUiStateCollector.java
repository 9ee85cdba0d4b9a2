/*
 * Turns each list emitted by a collected Kotlin flow into a Success UI state on the view model.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Publishes each collected list to the view model as a success state.
 */
public final class HomeFragmentVMUiStateCollector implements FlowCollector {

    public final HomeFragmentVM viewModel;

    public HomeFragmentVMUiStateCollector(HomeFragmentVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Throws ClassCastException if a non-List value is emitted.
        List list = (List) value;
        viewModel._uiState.setValue(new HomeFragmentVM.UiState.Success(list));
        // Returns Unit at once, so emit never suspends and the continuation goes unused.
        return Unit.INSTANCE;
    }
}
