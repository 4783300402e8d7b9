/*
 * Marker interface with no members; NoSuccessState implements it as a singleton.
 */
package com.renterio.money_market_fund_impl.ui.success;

public interface SuccessState {
}
