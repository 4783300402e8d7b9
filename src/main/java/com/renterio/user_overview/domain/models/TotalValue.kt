/*
 * Wraps a single Amount as a total value, serialized through Moshi.
 */
package com.renterio.user_overview.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalValue(
    val value: Amount,
)
