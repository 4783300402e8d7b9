/*
 * Holds the display fields of one feed entry as parsed from JSON; property names match the wire
 * keys, and every field except date is nullable and defaults to null.
 */
package com.renterio.portfolio.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

/**
 * A missing date key yields an empty string rather than null.
 */
@JsonClass(generateAdapter = true)
data class FeedDisplayDataRaw (
    val amount_requested: AmountRaw? = null,
    val units_sold: Double? = null,
    val destination_name: String? = null,
    val transfer_in_order: Boolean? = null,
    val is_tax_relief: Boolean? = null,
    val completion_estimate: String? = null,
    val source_name: String? = null,
    val date: String = "",
    val amount_sold: AmountRaw? = null,
    val units_bought: Double? = null,
    val status: FeedStatusRaw? = null,
    val date_completed: String? = null,
    val amount: AmountRaw? = null,
    val pension_provider: String? = null,
    val funds: List<FeedFundRaw?>? = null,
    val image_url: String? = null
)
