/*
 * Wire model for a payee: a currency code string plus a nested account identifier.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeneficiaryRaw(
    val currency: String,
    val identifier: AccountInfoRaw
)
