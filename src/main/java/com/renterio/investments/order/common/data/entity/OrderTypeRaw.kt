/*
 * Order direction, parsed by Moshi from JSON "buy" or "sell".
 */
package com.renterio.investments.order.common.data.entity

import com.squareup.moshi.Json

enum class OrderTypeRaw {
    @Json(name = "buy") BUY,
    @Json(name = "sell") SELL
}
