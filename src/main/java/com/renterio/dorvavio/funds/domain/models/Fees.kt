/*
 * Fee breakdown made of four Double components, each defaulting to zero when missing.
 */
package com.renterio.dorvavio.funds.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Fees(
    val fundManager: Double = 0.0,
    val plum: Double = 0.0,
    internal val provider: Double = 0.0,
    val total: Double = 0.0
)
