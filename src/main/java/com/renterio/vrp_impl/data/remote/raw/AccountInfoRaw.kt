/*
 * Wire model for an account identifier, written in JSON as account_number and routing_number.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountInfoRaw(
    @Json(name = "account_number") val accountNumber: String,
    @Json(name = "routing_number") val routingNumber: String
)
