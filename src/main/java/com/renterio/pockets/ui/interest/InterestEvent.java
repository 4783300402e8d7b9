package com.renterio.pockets.ui.interest;

/**
 * Marker type with no members for the interest account info screen's events (partner info, terms
 * and conditions, IdleInterestState). Implementations such as IdleInterestState carry the event.
 */
public interface InterestEvent {
}
