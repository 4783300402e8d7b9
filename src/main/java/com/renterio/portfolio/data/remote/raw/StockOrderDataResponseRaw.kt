/*
 * Wraps one StockOrderDataRaw under the data key, defaulting to an empty one.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOrderDataResponseRaw(
    val data: StockOrderDataRaw = StockOrderDataRaw()
)
