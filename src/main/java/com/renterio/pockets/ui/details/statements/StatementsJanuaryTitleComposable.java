/*
 * Draws one statement row titled with the fixed text January 2023, passing null for the icon and
 * the following argument.
 */
package com.renterio.pockets.ui.details.statements;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatementsJanuaryTitleComposable implements Function2 {
    public static final StatementsJanuaryTitleComposable instance = new StatementsJanuaryTitleComposable();

    public StatementsJanuaryTitleComposable() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // When obj2 & 11 equals 2 and composer.i() is true, only composer.D() runs; any other flag
        // value draws the row.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
            PocketStatementsComposables.StatementRow("January 2023", null, null, composer, 6, 6);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
