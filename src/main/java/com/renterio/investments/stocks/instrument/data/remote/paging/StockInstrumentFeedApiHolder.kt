package com.renterio.investments.stocks.instrument.data.remote.paging

import app.feeds.FeedsApi

class StockInstrumentFeedApiHolder(
    val stockInstrumentFeedApi: FeedsApi
) {
    /**
     * An empty companion lets extensions be declared on StockInstrumentFeedApiHolder.Companion.
     */
    companion object
}
