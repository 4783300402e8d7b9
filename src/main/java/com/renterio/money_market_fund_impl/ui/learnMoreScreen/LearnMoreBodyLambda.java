/*
 * Stateless composable lambda, shared through its INSTANCE, that shows a fixed title and
 * description about the fund through titledContent. Unlike LearnMoreContentLambda, it takes no
 * text from navigation arguments. LearnMoreComposables wraps it as bodyContent, which
 * LearnMoreScaffoldLambda passes on.
 */
package com.renterio.money_market_fund_impl.ui.learnMoreScreen;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LearnMoreBodyLambda implements Function2 {
    public static final LearnMoreBodyLambda INSTANCE = new LearnMoreBodyLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            TitledContentKt.titledContent("Government backed short-term loans and bonds", "Your pocket balance will be held in a low-risk fund that invests in short-term loans backed by the UK government. When these loans are repaid with interest, the fund\u2019s value grows.", null, null, composer, 54, 12);
        }

        return Unit.a;
    }
}
