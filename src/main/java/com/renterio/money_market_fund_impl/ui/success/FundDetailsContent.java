/*
 * Singleton composable lambda that draws SuccessScreen from fixed data, the string "4.0" plus a
 * fixed fund name. SuccessComposables wraps it as fundDetailsContent, which SuccessTopBarContent
 * then uses.
 */
package com.renterio.money_market_fund_impl.ui.success;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FundDetailsContent implements Function2 {
    public static final FundDetailsContent INSTANCE = new FundDetailsContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((B0.j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(B0.j_2 composer, int i) {
        // With i = 6, 6 & 11 = 2, so the screen is drawn only if composer.i() returns false;
        // otherwise composer.D() runs instead.
        if ((i & 11) != 2 || !composer.i()) {
            SuccessScreenKt.SuccessScreen(new SuccessViewData("4.0", "BlackRock ICS Sterling Government Liquidity Fund", null, false, 0, null, null, null, 252, null), composer, 0);
        } else {
            composer.D();
        }
    }
}
