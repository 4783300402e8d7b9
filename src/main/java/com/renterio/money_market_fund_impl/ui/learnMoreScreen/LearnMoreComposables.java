/*
 * Holds the learn-more screen's composable lambdas as static J0.a_2 wrappers. Each wrapper is
 * built once in the static initializer, with its own fixed key and a shared lambda instance.
 */
package com.renterio.money_market_fund_impl.ui.learnMoreScreen;

import org.jetbrains.annotations.NotNull;

public final class LearnMoreComposables {
    @NotNull
    public static final LearnMoreComposables INSTANCE = new LearnMoreComposables();
    @NotNull
    public static final J0.a_2 topBarContent;
    @NotNull
    public static final J0.a_2 bodyContent;

    static {
        topBarContent = new J0.a_2(701164040, false, LearnMoreTopBarLambda.INSTANCE);
        bodyContent = new J0.a_2(-1597628558, false, LearnMoreBodyLambda.INSTANCE);
        new J0.a_2(-1094154194, false, LearnMoreScaffoldLambda.INSTANCE);
    }
}
