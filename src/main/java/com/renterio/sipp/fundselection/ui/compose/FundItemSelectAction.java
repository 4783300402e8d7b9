/*
 * Click handler for a fund row. Each invoke wraps the captured FundItem in
 * FundSelectionEvent.OnFundSelected and passes it to the onSelect callback.
 */
package com.renterio.sipp.fundselection.ui.compose;

import com.renterio.sipp.fundselection.ui.model.FundItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sipp.actions.FundSelectionEvent;

public final class FundItemSelectAction implements Function0 {
    public final Function1<FundSelectionEvent, Unit> onSelect;
    public final FundItem item;

    public FundItemSelectAction(Function1<? super FundSelectionEvent, Unit> onSelect, FundItem item) {
        // The cast only narrows the wildcard: a handler that accepts any supertype of
        // FundSelectionEvent also accepts OnFundSelected.
        this.onSelect = (Function1<FundSelectionEvent, Unit>) onSelect;
        this.item = item;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new event is built on every call, so repeated taps send separate events for the same
        // item.
        FundSelectionEvent.OnFundSelected event = new FundSelectionEvent.OnFundSelected(this.item);
        this.onSelect.invoke(event);
        return Unit.INSTANCE;
    }
}
