/*
 * Answer about earlier withdrawals, where the date is nullable and may be omitted.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviousWithdrawalDetailsRaw(
    val has_previous_withdrawal: Boolean,
    val previous_withdrawal_date: String?
    )
