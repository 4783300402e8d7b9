/*
 * Converts a nullable payment type name and id into a PaymentType, replacing nulls with defaults.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.PaymentType
import com.renterio.utilities.empty

data class PaymentTypeRaw(
  private val name: String? = null,
  private val id: Int? = null
) {

  companion object {
    fun empty() = PaymentTypeRaw(name = String.empty(), id = 0)
  }

  /**
   * A null id becomes 0.
   */
  fun toPaymentType(): PaymentType = PaymentType(
    name = name ?: String.empty(),
    id = id ?: 0
  )
}
