/*
 * Wraps optional previous withdrawal details, which stay null when absent.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsRaw(
    val previous_withdrawal_details: PreviousWithdrawalDetailsRaw?
)
