/*
 * A nullable mirror of the details JSON. The property names match the snake_case keys, so no
 * renaming annotations are needed.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsRaw(
  val round_ups_start_date: String? = null,
  val round_ups_end_date: String? = null,
  val round_ups: List<RoundUpsRaw>? = null,
  val deposited: Boolean? = null,
  val destinations: List<DestinationRaw>? = null
) {
  companion object
}
