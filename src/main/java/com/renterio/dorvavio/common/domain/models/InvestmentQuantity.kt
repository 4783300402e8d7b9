/*
 * A typed numeric quantity whose fields both fall back to defaults.
 */
package com.renterio.dorvavio.common.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentQuantity(
    val type: String = "",
    val value: Double = 0.0
)
