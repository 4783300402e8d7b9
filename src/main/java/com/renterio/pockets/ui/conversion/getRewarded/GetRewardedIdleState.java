/*
 * A stateless singleton for the idle rewarded state; the private constructor keeps INSTANCE its
 * only value.
 */
package com.renterio.pockets.ui.conversion.getRewarded;

import org.jetbrains.annotations.NotNull;

public final class GetRewardedIdleState implements GetRewardedState {

    @NotNull
    public static final GetRewardedIdleState INSTANCE = new GetRewardedIdleState();

    private GetRewardedIdleState() {}
}
