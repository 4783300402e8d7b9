/*
 * Draws the stocks app bar from a state holder and an action callback. On each invocation that is
 * not skipped, it reads the holder's current I1.g_2 value and passes that value's field a, the
 * constant 0, the composer and the callback to StocksAppBar.
 */
package com.renterio.dorvavio.stocks.ui;

import B0.j_2;

import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StocksPortfolioStateContent implements Function2 {

    public final Function0<Unit> onAction;

    public final m1_2<I1.g_2> state;

    public StocksPortfolioStateContent(Function0<Unit> onAction, m1_2<I1.g_2> state) {
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        j_2 composer1 = (j_2) composer;
        int flags = ((Number) number).intValue();
        if ((flags & 0xB) == 2 && composer1.i()) {
            composer1.D();
        } else {
            Function0<Unit> onAction = this.onAction;
            // The state is read inside invoke, not in the constructor, so a later run can pass a
            // different value than the first.
            I1.g_2 stateValue = this.state.getValue();
            j_2 composer2 = composer1;

            StocksScreenKt.StocksAppBar(stateValue.a, 0, composer2, onAction);
        }
        return Unit.INSTANCE;
    }
}
