/*
 * Marker interface with no members, implemented by the BanksSortOrder singleton.
 */
package com.renterio.vrp_impl.ui.supportedBanks;

public interface BanksSortKey {
}
