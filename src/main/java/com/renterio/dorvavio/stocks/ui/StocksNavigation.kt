package com.renterio.dorvavio.stocks.ui

import androidx.compose.runtime.Immutable

/**
 * NavigateToStocksDiscover has no payload; StockSolsaTiaSetup carries the chosen stock.
 */
@Immutable
sealed interface StocksNavigation {
    data object NavigateToStocksDiscover: StocksNavigation
    data class StockSolsaTiaSetup(
        val stock: StockItem
    ): StocksNavigation
}
