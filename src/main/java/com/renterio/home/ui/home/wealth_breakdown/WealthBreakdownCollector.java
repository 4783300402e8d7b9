/*
 * Flow collector that mirrors each emitted WealthBreakdownState2 into a shared MutableStateFlow,
 * so the latest upstream state becomes the flow's value.
 */
package com.renterio.home.ui.home.wealth_breakdown;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class WealthBreakdownCollector implements kotlinx.coroutines.flow.FlowCollector<WealthBreakdownState2> {
    public final MutableStateFlow<WealthBreakdownState2> stateFlow;

    public WealthBreakdownCollector(MutableStateFlow<WealthBreakdownState2> stateFlow) {
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object emit(WealthBreakdownState2 newState, kotlin.coroutines.Continuation continuation) {
        MutableStateFlow<WealthBreakdownState2> flow;
        WealthBreakdownState2 value;
        // Replace the current state with the emitted one, retrying until the compare-and-set succeeds.
        do {
            flow = this.stateFlow;
            value = flow.getValue();
        } while (!flow.compareAndSet(value, newState));
        return Unit.INSTANCE;
    }
}
