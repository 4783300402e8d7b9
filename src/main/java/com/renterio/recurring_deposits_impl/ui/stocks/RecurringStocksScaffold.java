/*
 * Wraps a new RecurringStocksContent for the held fragment in J0.b_2.b under key -1740135816. That
 * lambda is the seventh argument of L3_2.a, which gets the fixed flags 1572864 and 63 on each
 * non-skipped call.
 */
package com.renterio.recurring_deposits_impl.ui.stocks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class RecurringStocksScaffold implements Function2 {

    public final RecurringStocksFragment fragment;

    public RecurringStocksScaffold(RecurringStocksFragment recurringStocksFragment) {
        this.fragment = recurringStocksFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -1740135816, new RecurringStocksContent(this.fragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
