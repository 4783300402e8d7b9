/*
 * Outermost layer of the instrument screen. On a drawing call it wraps a
 * StockInstrumentScaffoldContent for the same state and fragment with J0.b_2.b and passes the
 * wrapper to ListItemSlot. On a skipped call it only calls D() on p1.
 */
package com.renterio.investments.stocks.instrument.ui.fragment;

import B0.j_2;

import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.ListItemKt;

public final class StockInstrumentRootContent implements Function2 {
    public final StockInstrumentFragment fragment;
    public final StockInstrumentView.State state;

    public StockInstrumentRootContent(StockInstrumentView.State state, StockInstrumentFragment stockInstrumentFragment) {
        this.state = state;
        this.fragment = stockInstrumentFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        if ((((Number) p2).intValue() & 11) != 2 || !((j_2) p1).i()) {
            // The fixed integers -972381625 and 6 pass through unchanged, and each layer of this
            // screen uses its own integer for J0.b_2.b.
            ListItemKt.ListItemSlot(J0.b_2.b((j_2) p1, -972381625, new StockInstrumentScaffoldContent(state, fragment)), (j_2) p1, 6);
        } else {
            ((j_2) p1).D();
        }
        return Unit.INSTANCE;
    }
}
