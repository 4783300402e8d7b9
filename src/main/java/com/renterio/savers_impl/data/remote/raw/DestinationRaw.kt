/*
 * A nullable mirror of a destination's JSON in which every field defaults to null.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.savers_impl.domain.models.Destination
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DestinationRaw(
  val id: String? = null,
  val amount: AmountRaw? = null,
  val emoji: String? = null,
  val label: String? = null,
  val name: String? = null,
) {
  /**
   * Fills each absent text field with an empty string and a missing amount with
   * Amount.defaultAmount(), so the resulting Destination holds no nulls.
   */
  fun toDestination(): Destination {
    return Destination(
      id = id ?: "",
      amount = amount?.toAmount() ?: Amount.defaultAmount(),
      emoji = emoji ?: "",
      label = label ?: "",
      name = name ?: ""
    )
  }

  companion object {

  }
}
