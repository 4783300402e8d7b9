/*
 * Pairs the primary pocket's name with an amount for it.
 */
package com.renterio.app.features.depositwithdraw.view.models.withdraw

import com.renterio.utilities.Amount

data class PocketWithdrawPrimaryPocketStatus(
  val primaryPocketName: String,
  val primaryPocketAccount: Amount,
)
