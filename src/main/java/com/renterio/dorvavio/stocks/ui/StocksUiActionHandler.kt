/*
 * Maps portfolio screen UI actions onto the view model: clicks send a navigation event to its
 * channel and record analytics, and a retry re-initializes.
 */
package com.renterio.dorvavio.stocks.ui

import analytics.StocksPortfolioEvents

class StocksUiActionHandler(private val receiver: StocksPortfolioViewModel) :
    Function1<StocksPortfolioView.UIAction, Unit> {
    override fun invoke(action: StocksPortfolioView.UIAction) {
        with(receiver) {
            when (action) {
                is StocksPortfolioView.UIAction.MoreStocksClicked -> {
                    // trySend does not suspend; if the channel cannot take the event now it is
                    // dropped, yet the analytics below are still tracked.
                    mutableEvents.trySend(StocksNavigation.NavigateToStocksDiscover)
                    analytics.track(
                        StocksPortfolioEvents,
                        listOf(StocksPortfolioEvents.MoreStocks)
                    )
                }

                is StocksPortfolioView.UIAction.StockClicked -> {
                    val stock = action.stock
                    mutableEvents.trySend(
                        StocksNavigation.StockSolsaTiaSetup(stock)
                    )
                    analytics.track(
                        StocksPortfolioEvents,
                        listOf(
                            StocksPortfolioEvents.StockParameter,
                            StocksPortfolioEvents.StockSymbol(symbol = stock.symbol)
                        )
                    )
                }

                // Retry calls the same initialize the fragment uses on view creation.
                StocksPortfolioView.UIAction.TryAgainClicked -> initialize()
            }
        }
    }
}
