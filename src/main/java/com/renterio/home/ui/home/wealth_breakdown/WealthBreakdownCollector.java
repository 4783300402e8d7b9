package com.renterio.home.ui.home.wealth_breakdown;

import kotlin.Unit;

import lw.i0_2;

public final class WealthBreakdownCollector<T> implements lw.g_2 {
    public final i0_2 stateFlow;

    public WealthBreakdownCollector(i0_2 stateFlow) {
        this.stateFlow = stateFlow;
    }

    /**
     * Never suspends and always returns Unit; the previous value is read only for the exchange and
     * then discarded.
     */
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Any value that is not a WealthBreakdownState2 throws ClassCastException here.
        WealthBreakdownState2 newState = (WealthBreakdownState2) obj;
        i0_2 flow;
        Object value;
        // Replace the current state with the emitted one, retrying until the compare-and-set succeeds.
        do {
            flow = this.stateFlow;
            value = flow.getValue();
        } while (!flow.e(value, newState));
        return Unit.INSTANCE;
    }
}
