/*
 * Holds the display details of one feed entry as parsed from JSON; every field is nullable with a
 * null default, so any key may be absent and the object still builds.
 */
package com.renterio.investments.stocks.instrument.data.remote.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedDisplayDataRaw(
    val image_url: String? = null,
    val status: FeedStatusRaw? = null,
    val amount: AmountRaw? = null,
    val amount_sold: AmountRaw? = null,
    @Json(name = "amount_requested") val amountRequested: AmountRaw? = null,
    val units_bought: Double? = null,
    val units_sold: Double? = null,
    val display_name: String? = null,
    val completion_estimate: String? = null,
    val date_completed: String? = null,
    val date: String? = null,
    val is_automatic: Boolean? = null
)
