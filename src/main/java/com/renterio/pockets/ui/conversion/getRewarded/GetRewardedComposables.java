/*
 * Holds singleton composable lambdas for the rewarded screen: emptyContent wraps EmptyComposable
 * and textContent wraps RewardTextComposable.
 */
package com.renterio.pockets.ui.conversion.getRewarded;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class GetRewardedComposables {

    @NotNull
    public static final GetRewardedComposables INSTANCE = new GetRewardedComposables();

    @NotNull
    public static final ComposableLambdaImpl emptyContent = new ComposableLambdaImpl(90361540, false, EmptyComposable.INSTANCE);
    @NotNull
    public static final ComposableLambdaImpl textContent = new ComposableLambdaImpl(-1449562236, false, RewardTextComposable.INSTANCE);

    static {
        // The card lambda is built here but not stored.
        new ComposableLambdaImpl(-946087872, false, RewardCardComposable.INSTANCE);
    }
}
