/*
 * A function bound to one active item. When it is not skipped, it passes that item and the
 * composer to WidgetItemViewKt.AutomationContent with the fixed value 8, and it returns Unit
 * either way.
 */
package com.renterio.home.ui.home.brain.components.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountContentComposable implements Function2 {
    /**
     * Set once in the constructor, so every invocation renders this same item.
     */
    public final ItemView.ActiveItem state;

    public AccountContentComposable(ItemView.ActiveItem active) {
        this.state = active;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            WidgetItemViewKt.AutomationContent(this.state, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
