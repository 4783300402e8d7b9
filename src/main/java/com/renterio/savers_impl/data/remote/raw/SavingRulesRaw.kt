/*
 * Holds one saving rule read from JSON, with every field nullable. The two flags
 * whole_number_round_ups and paused default to false, and all other fields default to null, so an
 * absent key yields these values.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SavingRulesRaw(
  public val fixed_amount: FixedAmountRaw? = null,
  public val whole_number_round_ups: Boolean? = false,
  public val paused_until: String? = null,
  public val type: String? = null,
  public val id: String? = null,
  public val created_at: String? = null,
  public val mood: String? = null,
  public val user_enabled_at: String? = null,
  public val paused: Boolean? = false,
  public val month_day: Int? = null,
  public val week_day: Int? = null,
  public val week_day_occurrence: String? = null,
  public val frequency: String? = null,
  public val disabled_before: String? = null,
  public val config: SaverConfigRaw? = null,
)
