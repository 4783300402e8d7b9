/*
 * Describes one tier with a private name, a bonus amount and an integer multiple, all with
 * defaults.
 */
package com.renterio.app.features.home.model

import com.renterio.utilities.Amount

data class SchemeTier(
  private val name: String = "",
  val bonus: Amount = Amount(),
  val multiple: Int = 0
)
