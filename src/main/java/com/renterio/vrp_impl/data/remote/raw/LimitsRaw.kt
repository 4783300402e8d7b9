/*
 * Pairs the per-payment limit, read from "individual_payment", with the monthly limit.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitsRaw(
    @Json(name = "individual_payment") val individualPayment: LimitRaw,
    val monthly: LimitRaw,
)
