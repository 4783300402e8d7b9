/*
 * Shows the balance block for one active item. When it is not skipped, it passes the item's
 * balance and balanceSubtitle to WidgetContentKt.showBalance with the fixed value 8.
 */
package com.renterio.home.ui.home.brain.components.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentDetailComposable implements Function2 {
    public final ItemView.ActiveItem state;

    public ContentDetailComposable(ItemView.ActiveItem active) {
        this.state = active;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Both values come from the item captured at construction. The call matches
            // ContentSummaryComposable, except that this class holds an ActiveItem rather than a
            // CompositeItem.
            ItemView.ActiveItem active = this.state;
            WidgetContentKt.showBalance(active.balance, active.balanceSubtitle, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
