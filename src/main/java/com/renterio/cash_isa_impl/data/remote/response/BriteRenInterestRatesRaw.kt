/*
 * Holds two required rates, full and dropped, each read from a JSON number into a Double.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BriteRenInterestRatesRaw(
    @param:Json(name = "full_rate") val fullRate: Double,
    @param:Json(name = "dropped_rate") val droppedRate: Double,
)
