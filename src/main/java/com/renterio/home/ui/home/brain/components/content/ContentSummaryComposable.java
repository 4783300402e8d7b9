/*
 * Shows the balance and balance subtitle of one composite item through
 * WidgetContentKt.showBalance. ContentDetailComposable makes the same call for an active item.
 */
package com.renterio.home.ui.home.brain.components.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSummaryComposable implements Function2 {
    public final ItemView.CompositeItem state;

    public ContentSummaryComposable(ItemView.CompositeItem compositeItem) {
        this.state = compositeItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Both fields are read from the stored item at each invocation, not copied at
            // construction.
            WidgetContentKt.showBalance(this.state.balance, this.state.balanceSubtitle, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
