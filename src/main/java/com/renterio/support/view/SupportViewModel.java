package com.renterio.support.view;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a single field built once per instance from the two constructor strings.
 */
public final class SupportViewModel extends ViewModel {
    @NotNull
    public final StateFlow<State> scope;

    /**
     * The title and the description, in the order that ChatToAHumanFragment hands them over.
     */
    public SupportViewModel(String str, String str2) {
        this.scope = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(new State(str, str2)));
    }
}
