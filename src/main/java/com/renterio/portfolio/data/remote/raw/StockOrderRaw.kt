package com.renterio.portfolio.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any key may be absent; the nullable timestamps and document_url
 * default to an empty string, not null.
 */
@JsonClass(generateAdapter = true)
data class StockOrderRaw(
    val order_type: StockOrderTypeRaw? = null,
    val account_name: String = "",
    val display_name: String = "",
    val product: StockProductRaw = StockProductRaw(),
    val units: Double? = null,
    val price_per_unit: AmountRaw? = AmountRaw.Companion.empty(),
    val commission: AmountRaw? = AmountRaw.Companion.empty(),
    val total_cost: AmountRaw? = AmountRaw.Companion.empty(),
    val created_at: String = "",
    val completed_at: String? = "",
    val cancelled_at: String? = "",
    val document_url: String? = ""
)
