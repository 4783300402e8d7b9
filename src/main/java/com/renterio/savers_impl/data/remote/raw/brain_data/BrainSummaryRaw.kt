/*
 * Pairs the required total_saved amount with the required next_transfer details of a summary.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrainSummaryRaw(
    @Json(name = "total_saved") val totalSaved: AmountSavedRaw,
    @Json(name = "next_transfer") val nextTransfer: BrainNextTransferRaw
)
