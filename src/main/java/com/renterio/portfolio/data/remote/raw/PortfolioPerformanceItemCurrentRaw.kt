/*
 * Holds ts, currency and amount as strings plus a nested change object, and each is null when its
 * key is absent.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioPerformanceItemCurrentRaw(
    val ts: String? = null,
    val currency: String? = null,
    val amount: String? = null,
    val change: PortfolioPerformanceItemChangeRaw? = null,
)
