/*
 * Draws the stock instrument body for one state. Unless the skip test holds, it calls
 * StockInstrumentContent with the state and two StockInstrumentParamsProvider callbacks built from
 * the fragment. When the test holds, it only calls D() on p1. Both paths return Unit.
 */
package com.renterio.investments.stocks.instrument.ui.fragment;

import B0.j_2;

import app.stocks.ui.StockInstrumentScreens;

import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StockInstrumentBodyContent implements Function2 {
    public final StockInstrumentFragment fragment;
    public final StockInstrumentView.State state;

    public StockInstrumentBodyContent(StockInstrumentView.State state, StockInstrumentFragment stockInstrumentFragment) {
        this.state = state;
        this.fragment = stockInstrumentFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        j_2 composer;
        // Skipping needs both (p2 & 11) equal to 2 and p1.i() true: p2 = 6 gives 6 & 11 = 2 and
        // may skip, while p2 = 3 gives 3 and always draws.
        if ((((Number) p2).intValue() & 11) != 2 || !((j_2) p1).i()) {
            composer = (j_2) p1;
            // The providers built with 3 and 4 are two instances of one class bound to this
            // fragment, and a new pair is made on every drawing call.
            StockInstrumentScreens.StockInstrumentContent(state, new StockInstrumentParamsProvider(fragment, 3), new StockInstrumentParamsProvider(fragment, 4), composer, 0);
        } else {
            composer = (j_2) p1;
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
