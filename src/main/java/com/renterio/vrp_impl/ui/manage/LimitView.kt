/*
 * Minimum, maximum and default amounts, of which only the default is ever formatted.
 */
package com.renterio.vrp_impl.ui.manage

import com.renterio.utilities.Amount
import java.util.Locale

data class LimitView(
  val min: Amount,
  val max: Amount,
  val default: Amount,
) {
  companion object FORMATTER {
    /**
     * A null view gives an empty string.
     */
    fun format(limitView: LimitView?, locale: Locale) =
      limitView?.default?.formatCurrency(locale).orEmpty()
  }
}
