/*
 * User actions that the stocks screen reports through its single onAction callback.
 */
package com.renterio.recurring_deposits_impl.ui.stocks

sealed interface StocksEvent {
    object BackPressed : StocksEvent

    object RetryClick : StocksEvent

    data class RowTap(
        val item: Item,
    ) : StocksEvent

    object AddTap : StocksEvent
}
