/*
 * Wraps one composite item in a badge. When it is not skipped, it calls BadgeKt.Badge with the
 * fixed arguments 0.3f and true, and a content lambda that holds a ContentStateComposable over the
 * same item.
 */
package com.renterio.home.ui.home.brain.components.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.renterio.ui.compose.badge.BadgeKt;

public final class BadgeComposable implements Function2 {
    /**
     * Passed unchanged to ContentStateComposable, which picks saver or recurring content based on
     * this item's automation types.
     */
    public final ItemView.CompositeItem state;

    public BadgeComposable(ItemView.CompositeItem compositeItem) {
        this.state = compositeItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // A new ContentStateComposable is built on each non-skipped call.
            BadgeKt.Badge(0.3f, null, true, null, J0.b_2.b(composer, 137926823, new ContentStateComposable(this.state)), composer, 24966, 10);
        }
        return Unit.INSTANCE;
    }
}
