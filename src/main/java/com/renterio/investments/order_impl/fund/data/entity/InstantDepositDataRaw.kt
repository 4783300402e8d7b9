/*
 * Holds the payment id, resource token and reference for an instant deposit; all three strings are
 * required when Moshi decodes it.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstantDepositDataRaw(
    @Json(name = "payment_id") val paymentId: String,
    @Json(name = "resource_token") val resourceToken: String,
    @Json(name = "reference") val reference: String,
)
