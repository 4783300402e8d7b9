/*
 * Holds an optional total saved and a required next transfer, read and written through
 * SavedDetailsJsonAdapter.
 */
package com.renterio.savers.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedDetails(
    val total: TotalSaved?,
    val nextTransfer: NextTransfer,
)
