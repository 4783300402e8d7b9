/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.renterio.money_market_fund_impl.ui.fundDetailsScreen;

public interface MmfDetailsUiState {
}
