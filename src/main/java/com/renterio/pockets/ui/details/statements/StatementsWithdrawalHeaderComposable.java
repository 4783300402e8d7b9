/*
 * Draws a statement row titled January 2023 with the ic_withdrawl drawable; StatementsComposables
 * wraps it as withdrawalHeaderSlot for the footer.
 */
package com.renterio.pockets.ui.details.statements;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.resources.DrawableRes;

public final class StatementsWithdrawalHeaderComposable implements Function2 {
    public static final StatementsWithdrawalHeaderComposable instance = new StatementsWithdrawalHeaderComposable();

    public StatementsWithdrawalHeaderComposable() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
            // Unlike StatementsJanuaryTitleComposable, this passes an icon instead of null as the
            // second argument.
            PocketStatementsComposables.StatementRow("January 2023", DrawableRes.ic_withdrawl, null, composer, 6, 4);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
