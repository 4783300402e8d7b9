/*
 * A stateless singleton for the ready rewarded state; the private constructor keeps INSTANCE its
 * only value.
 */
package com.renterio.pockets.ui.conversion.getRewarded;

import org.jetbrains.annotations.NotNull;

public final class GetRewardedReadyState implements GetRewardedState {

    @NotNull
    public static final GetRewardedReadyState INSTANCE = new GetRewardedReadyState();

    private GetRewardedReadyState() {}
}
