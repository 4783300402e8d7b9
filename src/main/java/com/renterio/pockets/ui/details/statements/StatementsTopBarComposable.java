/*
 * Draws L3_2.a with monthHeaderSlot, the January title row, as content; StatementsComposables
 * wraps this instance but keeps that wrapper in no field.
 */
package com.renterio.pockets.ui.details.statements;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class StatementsTopBarComposable implements Function2 {
    public static final StatementsTopBarComposable instance = new StatementsTopBarComposable();

    public StatementsTopBarComposable() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
            // Reading instance initialises StatementsComposables, so monthHeaderSlot is set before
            // it is read on the next line.
            StatementsComposables.instance.getClass();
            L3_2.a(null, null, 0L, 0L, null, 0.0F, StatementsComposables.monthHeaderSlot, composer, 1572864, 63);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
