/*
 * Lists the four states a feed entry can be in.
 */
package com.renterio.investments_api.stocks.instrument.domain.model

enum class FeedItemStatus {
    PENDING,
    COMPLETED,
    CANCELLED,
    REJECTED
}
