/*
 * Holds three values that fall back to empty strings or 0.0 when missing from JSON.
 */
package com.renterio.dorvavio.funds.data.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class VariableAnnualRateRaw(
  public val next_update: String = "",
  public val latest_value_after_fees: Double = 0.0,
  public val last_update: String = "",
)
