/*
 * Value holding one order id, usable wherever a RecurringStocksUiState is expected.
 */
package com.renterio.recurring_deposits_impl.ui.stocks

data class ToOrderDetailsScreen(val orderId: String) : RecurringStocksUiState
