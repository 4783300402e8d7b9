/*
 * Change amount and percentage, both optional strings defaulting to null.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioPerformanceItemDataItemChangeRaw(val amount: String? = null, val percentage: String? = null)
