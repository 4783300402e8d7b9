package com.renterio.savers_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * # TotalSavedRaw
 *
 * Raw data transfer object for the total saved amount.
 *
 * ## Fields
 * - [money]: Total amount of money saved
 * - [subtitle]: Descriptive subtitle for the total savings metric
 *
 * ## Notes
 * - All fields are required (non-nullable)
 * - Mapped from JSON via [Json] annotations
 */
@JsonClass(generateAdapter = true)
data class TotalSavedRaw(
    @Json(name = "money") val money: AmountRaw,
    @Json(name = "subtitle") val subtitle: String
)
