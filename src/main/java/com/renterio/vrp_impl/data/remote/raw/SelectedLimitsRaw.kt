/*
 * Chosen monthly and per-payment limits; the per-payment value maps to the JSON key
 * "individual_payment".
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedLimitsRaw(
    val monthly: Double,
    @Json(name = "individual_payment") val individualPayment: Double,
)
