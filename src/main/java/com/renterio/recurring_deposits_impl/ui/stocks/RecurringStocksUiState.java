/*
 * Memberless marker type, implemented by the RecurringStocksIdle and RecurringStocksLoaded
 * singletons.
 */
package com.renterio.recurring_deposits_impl.ui.stocks;

public interface RecurringStocksUiState {
}
