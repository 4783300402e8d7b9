/*
 * An ISA allowance's current use and its maximum, both required.
 */
package com.renterio.dorvavio.common.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentStatIsaUsage(
    val current: Amount,
    val maximum: Amount,
)
