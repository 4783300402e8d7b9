/*
 * Names the transaction kinds a feed item can have, including UNKNOWN.
 */
package com.renterio.portfolio.domain.models

enum class FeedType {
    BUY_ORDER, SELL_ORDER, TRANSFER_IN, DIVIDEND, UNKNOWN
}
