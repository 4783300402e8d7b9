/*
 * Holds an earnings change percentage, which defaults to 0.0 when absent.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentStatEarningsChangeRaw(
    val percentage: Double = 0.0,
)
