/*
 * Whether a stock order buys or sells, plus an UNKNOWN value.
 */
package com.renterio.portfolio.domain.models

enum class StockOrderType {
    BUY,
    SELL,
    UNKNOWN,
}
