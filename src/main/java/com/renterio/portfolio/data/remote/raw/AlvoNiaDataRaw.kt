/*
 * Holds one order's fields under their snake_case JSON names. Every field is nullable and defaults
 * to null, so any subset of keys decodes without error.
 */
package com.renterio.portfolio.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AlvoNiaDataRaw(
    val order_type: AlvoNiaTypeRaw? = null,
    val status: FundStatusRaw? = null,
    val image_url: String? = null,
    val destination_name: String? = null,
    val source_name: String? = null,
    val units_to_sell: Double? = null,
    val units_bought: Double? = null,
    val completion_estimate: String? = null,
    val created_at: String? = null,
    val completed_at: String? = null,
    val amount: AmountRaw? = null,
    val amount_sold: AmountRaw? = null,
    val amount_requested: AmountRaw? = null,
)
