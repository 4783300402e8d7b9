/*
 * Holds a money amount and its text, read from the JSON keys money and text.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmountSavedRaw(
    @Json(name = "money")
    val money: AmountRaw,
    @Json(name = "text")
    val text: String
)
