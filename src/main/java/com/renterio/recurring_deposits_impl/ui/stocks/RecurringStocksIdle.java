/*
 * Singleton for the idle RecurringStocksUiState; the private constructor lets no outside code make
 * another instance.
 */
package com.renterio.recurring_deposits_impl.ui.stocks;

import org.jetbrains.annotations.NotNull;

public final class RecurringStocksIdle implements RecurringStocksUiState {

    @NotNull
    public static final RecurringStocksIdle INSTANCE = new RecurringStocksIdle();

    private RecurringStocksIdle() {
    }
}
