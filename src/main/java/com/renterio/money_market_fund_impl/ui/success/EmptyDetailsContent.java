/*
 * Singleton composable lambda that draws SuccessScreen with mostly default SuccessViewData and a
 * new ErrorState. SuccessComposables wraps it as actionButtonContent.
 */
package com.renterio.money_market_fund_impl.ui.success;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyDetailsContent implements Function2 {
    public static final EmptyDetailsContent INSTANCE = new EmptyDetailsContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((B0.j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(B0.j_2 composer, int i) {
        // The screen is drawn unless i & 11 equals 2 and composer.i() is true. For example, i = 0
        // gives 0, so it always draws, while i = 2 gives 2 and the choice falls to composer.i().
        if ((i & 11) != 2 || !composer.i()) {
            SuccessScreenKt.SuccessScreen(new SuccessViewData(null, null, null, false, 0, new ErrorState(null, 1, null), null, null, 223, null), composer, 0);
        } else {
            composer.D();
        }
    }
}
