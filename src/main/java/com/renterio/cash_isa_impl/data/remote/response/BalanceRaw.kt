/*
 * Response pair of amounts, current and future, both required in the JSON.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BalanceRaw(
    @Json(name = "current") val current: AmountRaw,
    @Json(name = "future") val future: AmountRaw
)
