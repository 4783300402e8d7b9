package com.renterio.vrp_impl.ui.unsupportedBanks;

/**
 * A marker type with no members, implemented by UnsupportedBanksCallbacks.
 */
public interface UnsupportedBanksEvent {
}
