/*
 * Singleton composable lambda that calls L3_2.a with default arguments and
 * SuccessComposables.fundDetailsContent as its content.
 */
package com.renterio.money_market_fund_impl.ui.success;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class SuccessTopBarContent implements Function2 {
    public static final SuccessTopBarContent INSTANCE = new SuccessTopBarContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((B0.j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(B0.j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.i()) {
            // fundDetailsContent wraps FundDetailsContent, so this nests the success screen built
            // from fixed fund data.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, SuccessComposables.fundDetailsContent, composer, 1572864, 63);
        } else {
            composer.D();
        }
    }
}
