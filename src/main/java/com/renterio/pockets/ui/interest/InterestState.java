package com.renterio.pockets.ui.interest;

/**
 * Marker type with no members. Implementations such as IdleInterestState carry the state.
 */
public interface InterestState {
}
