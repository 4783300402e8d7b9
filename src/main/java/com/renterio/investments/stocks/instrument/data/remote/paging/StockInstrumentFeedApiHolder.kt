package com.renterio.investments.stocks.instrument.data.remote.paging

import app.feeds.FeedsApi

class StockInstrumentFeedApiHolder(
    val stockInstrumentFeedApi: FeedsApi
) {
    /**
     * The feed's pages of one stock, fetched through this holder's API.
     */
    fun createFeedsPagingSource(symbol: String) = FeedsPagingSource(stockInstrumentFeedApi, symbol)

    /**
     * An empty companion lets extensions be declared on StockInstrumentFeedApiHolder.Companion.
     */
    companion object
}
