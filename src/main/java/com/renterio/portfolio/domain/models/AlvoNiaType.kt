/*
 * Order direction; toFeedType translates each value one-to-one into its FeedType counterpart.
 */
package com.renterio.portfolio.domain.models

enum class AlvoNiaType {
    UNKNOWN,
    BUY,
    SELL;

    fun toFeedType() =
        when (this) {
            BUY -> FeedType.BUY_ORDER
            SELL -> FeedType.SELL_ORDER
            UNKNOWN -> FeedType.UNKNOWN
        }

}
