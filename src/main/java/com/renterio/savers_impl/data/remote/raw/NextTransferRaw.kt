/*
 * Holds a next-transfer entry from JSON: text is required, while money and date are nullable and
 * have no defaults.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextTransferRaw(
    @Json(name = "text")
    val text: String,
    @Json(name = "money")
    val money: AmountRaw?,
    @Json(name = "date")
    val date: String?,
)
