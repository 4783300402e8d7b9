/*
 * Decodes a response whose only content is the amount under the "withdrawal_amount" key.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BriteRenWithdrawalAmountRaw(
    @Json(name = "withdrawal_amount")
    val withdrawalAmount: AmountRaw,
)
