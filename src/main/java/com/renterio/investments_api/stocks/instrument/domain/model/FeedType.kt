/*
 * Names the three known kinds of feed entry, plus UNKNOWN.
 */
package com.renterio.investments_api.stocks.instrument.domain.model

enum class FeedType {
    BUY_ORDER,
    SELL_ORDER,
    DIVIDEND,
    UNKNOWN
}
