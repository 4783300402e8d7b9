/*
 * Holds the id, payment id, resource token and reference of an instant deposit, all required
 * non-null strings.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstantDepositDataRaw(
    val id: String,

    val payment_id: String,

    val resource_token: String,

    val reference: String
)
