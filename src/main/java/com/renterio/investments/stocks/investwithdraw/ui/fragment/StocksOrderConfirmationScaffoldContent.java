/*
 * Wraps StocksOrderConfirmationContent for the same fragment with J0.b_2.b under the fixed integer
 * -1337949907 and passes it as L3_2.a's seventh argument. The skip path, taken when (p2 & 11) is 2
 * and p1.i() holds, only calls D() on p1, and both paths return Unit.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class StocksOrderConfirmationScaffoldContent implements Function2 {
    public final StocksOrderConfirmationFragment fragment;

    public StocksOrderConfirmationScaffoldContent(StocksOrderConfirmationFragment stocksOrderConfirmationFragment) {
        this.fragment = stocksOrderConfirmationFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        if ((((Number) p2).intValue() & 11) != 2 || !((j_2) p1).i()) {
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b((j_2) p1, -1337949907, new StocksOrderConfirmationContent(fragment)), (j_2) p1, 1572864, 63);
        } else {
            ((j_2) p1).D();
        }
        return Unit.INSTANCE;
    }
}
