/*
 * A marker interface with no members, implemented by GetRewardedIdleState and
 * GetRewardedReadyState.
 */
package com.renterio.pockets.ui.conversion.getRewarded;

public interface GetRewardedState {
}
