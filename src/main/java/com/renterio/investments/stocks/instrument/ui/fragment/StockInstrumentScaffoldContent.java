/*
 * Middle layer between StockInstrumentRootContent and StockInstrumentBodyContent. It passes a
 * wrapped StockInstrumentBodyContent as the seventh argument of L3_2.a and leaves the first six at
 * null or zero. It calls D() on p1 instead when the skip test holds.
 */
package com.renterio.investments.stocks.instrument.ui.fragment;

import B0.j_2;

import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class StockInstrumentScaffoldContent implements Function2 {
    public final StockInstrumentFragment fragment;
    public final StockInstrumentView.State state;

    public StockInstrumentScaffoldContent(StockInstrumentView.State state, StockInstrumentFragment stockInstrumentFragment) {
        this.state = state;
        this.fragment = stockInstrumentFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        if ((((Number) p2).intValue() & 11) != 2 || !((j_2) p1).i()) {
            // The trailing 1572864 and 63 are fixed, and the buy, sell and confirmation scaffolds
            // pass the same pair.
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b((j_2) p1, -78279029, new StockInstrumentBodyContent(state, fragment)), (j_2) p1, 1572864, 63);
        } else {
            ((j_2) p1).D();
        }
        return Unit.INSTANCE;
    }
}
