/*
 * Decodes a withdrawal confirmation: its id, the amount, and a completion estimate kept as an
 * unparsed string.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null id or estimate fails decoding.
 */
@JsonClass(generateAdapter = true)
data class BriteRenWithdrawalConfirmationRaw(
    @Json(name = "id")
    val id: String,
    @Json(name = "completion_estimate")
    val completionEstimate: String,
    @Json(name = "withdrawal_amount")
    val withdrawalAmount: AmountRaw,
)
