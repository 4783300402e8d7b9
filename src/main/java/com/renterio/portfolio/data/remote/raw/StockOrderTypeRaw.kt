/*
 * Links the JSON order-type strings "buy" and "sell" to enum constants.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.Json

enum class StockOrderTypeRaw {
    @Json(name = "buy")
    BUY,
    @Json(name = "sell")
    SELL
}
