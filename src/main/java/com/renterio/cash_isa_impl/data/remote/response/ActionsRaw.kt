/*
 * Server flags for whether deposit, transfer-in and withdrawal are allowed; all three are
 * required, non-null booleans.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ActionsRaw(
    @Json(name = "can_deposit") val canDeposit: Boolean,
    @Json(name = "can_transfer_in") val canTransferIn: Boolean,
    @Json(name = "can_withdraw") val canWithdraw: Boolean
)
