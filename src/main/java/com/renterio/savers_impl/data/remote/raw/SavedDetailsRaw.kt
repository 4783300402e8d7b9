/*
 * Pairs a nullable total with a non-null next transfer; neither has a default value.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedDetailsRaw(
    @Json(name = "total")
    val total: TotalSavedRaw?,
    @Json(name = "next_transfer")
    val nextTransfer: NextTransferRaw
)
