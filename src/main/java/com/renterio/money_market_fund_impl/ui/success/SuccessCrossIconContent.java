/*
 * Singleton composable lambda that draws the cross icon that SuccessBottomBarContent uses through
 * SuccessComposables.crossIconContent.
 */
package com.renterio.money_market_fund_impl.ui.success;

import b0.M_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuccessCrossIconContent implements Function2 {
    public static final SuccessCrossIconContent INSTANCE = new SuccessCrossIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((B0.j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(B0.j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.i()) {
            // The Kr.e_2.ic_cross resource is resolved through n1.d_2.a with the composer on every
            // run, then passed to M_2.a with default arguments.
            M_2.a(n1.d_2.a(composer, Kr.e_2.ic_cross), "", null, null, null, 0.0f, null, composer, 56, 124);
        } else {
            composer.D();
        }
    }
}
