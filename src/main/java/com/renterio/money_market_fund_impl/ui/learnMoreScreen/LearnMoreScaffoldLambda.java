/*
 * Stateless composable lambda that passes LearnMoreComposables.bodyContent to L3_2.a, with null or
 * zero for the other arguments. Reading that static field runs LearnMoreComposables' static
 * initializer on first use, which builds the wrappers.
 */
package com.renterio.money_market_fund_impl.ui.learnMoreScreen;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class LearnMoreScaffoldLambda implements Function2 {
    public static final LearnMoreScaffoldLambda INSTANCE = new LearnMoreScaffoldLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0F, LearnMoreComposables.bodyContent, composer, 1572864, 63);
        }

        return Unit.a;
    }
}
