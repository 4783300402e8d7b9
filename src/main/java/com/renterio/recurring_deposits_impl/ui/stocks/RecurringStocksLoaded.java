/*
 * Singleton for the loaded RecurringStocksUiState; the private constructor lets no outside code
 * make another instance.
 */
package com.renterio.recurring_deposits_impl.ui.stocks;

import org.jetbrains.annotations.NotNull;

public final class RecurringStocksLoaded implements RecurringStocksUiState {

    @NotNull
    public static final RecurringStocksLoaded INSTANCE = new RecurringStocksLoaded();

    private RecurringStocksLoaded() {
    }
}
