/*
 * Tags each StockInstrumentCompanyStat, through its key, with one of six stat kinds.
 */
package com.renterio.dorvavio.stocks.domain.models

public enum class StatSectionKey {
    OPEN_PRICE,
    HOUR_24_RANGE,
    MARKET_CAP,
    PE_RATIO,
    WEEK_52_RANGE,
    DIVIDEND_YIELD
}
