/*
 * Next-transfer payload: text is required, while money and date may be null or absent in the JSON.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrainNextTransferRaw(
    @Json(name = "text") val text: String,
    @Json(name = "money") val money: AmountRaw?,
    @Json(name = "date") val date: String?
)
