package com.renterio.dorvavio.common.data.remote.raw

import vt.JsonClass

/**
 * An absent percentage becomes 0.0 through the default.
 */
@JsonClass(generateAdapter = true)
data class InvestmentStatEarningsChangeRaw(
    val percentage: Double = 0.0,
)
