/*
 * Feed item kinds as named in JSON by @Json, with toFeedType returning the domain FeedType of the
 * same name for each.
 */
package com.renterio.portfolio.data.remote.raw

import com.renterio.portfolio.domain.models.FeedType
import com.squareup.moshi.Json

enum class FeedTypeRaw {
    @Json(name="sell_order")   SELL_ORDER,
    @Json(name="buy_order")    BUY_ORDER,
    @Json(name="transfer_in")  TRANSFER_IN,
    @Json(name="dividend")     DIVIDEND;

    fun toFeedType(): FeedType = when (this) {
        SELL_ORDER   -> FeedType.SELL_ORDER
        BUY_ORDER    -> FeedType.BUY_ORDER
        TRANSFER_IN  -> FeedType.TRANSFER_IN
        DIVIDEND     -> FeedType.DIVIDEND
    }
}
