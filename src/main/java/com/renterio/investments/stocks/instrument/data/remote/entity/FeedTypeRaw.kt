/*
 * Kinds of feed item as they arrive in JSON, with toFeedType converting each one to the domain
 * FeedType of the same name.
 */
package com.renterio.investments.stocks.instrument.data.remote.entity

import com.renterio.investments_api.stocks.instrument.domain.model.FeedType
import com.squareup.moshi.Json

enum class FeedTypeRaw {
    @Json(name = "sell_order")
    SELL_ORDER,
    @Json(name = "buy_order")
    BUY_ORDER,
    @Json(name = "dividend")
    DIVIDEND;

    /**
     * The when expression must be exhaustive, so a new constant here fails to compile until it is
     * mapped.
     */
    fun toFeedType(): FeedType {
        return when (this) {
            SELL_ORDER -> FeedType.SELL_ORDER
            BUY_ORDER -> FeedType.BUY_ORDER
            DIVIDEND -> FeedType.DIVIDEND
        }
    }
}
