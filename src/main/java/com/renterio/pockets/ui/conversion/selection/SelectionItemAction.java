/*
 * Packs one pocket and the selection state into a no-argument function. Invoking it hands that
 * pocket to the state's onPocketClicked callback and returns Unit.
 */
package com.renterio.pockets.ui.conversion.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionItemAction implements Function0 {
    public final PocketsSelectionState state;
    public final ConversionPocket item;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback is read from the state each time invoke runs, not when the action is
        // constructed.
        this.state.onPocketClicked.invoke(this.item);
        return Unit.INSTANCE;
    }

    public SelectionItemAction(PocketsSelectionState pocketsSelectionState, ConversionPocket conversionPocket) {
        this.state = pocketsSelectionState;
        this.item = conversionPocket;
    }
}
