/*
 * User intents from the stock screen, handled by whoever supplies onAction.
 */
package com.renterio.dorvavio.stocks.ui

internal sealed interface StocksUiAction {
    data class StockClicked(val stock: StockItem) : StocksUiAction
    data object MoreStocksClicked: StocksUiAction

    data object TryAgainClicked: StocksUiAction
}
