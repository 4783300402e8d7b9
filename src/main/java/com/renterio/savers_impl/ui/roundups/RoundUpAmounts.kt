package com.renterio.savers_impl.ui.roundups

import com.renterio.utilities.Amount

/**
 * Shares the fixed amounts 1.0 and 5.0 as single Amount instances.
 */
internal object RoundUpAmounts {
  val amountOne = Amount(1.0)
  val amountFive = Amount(5.0)
}
