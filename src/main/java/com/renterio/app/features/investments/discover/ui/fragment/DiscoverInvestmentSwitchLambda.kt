/*
 * Runs one of three actions chosen by which, casting target to the type that action needs.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import androidx.navigation.fragment.findNavController
import app.funds.ui2.FundInstrumentActionParams
import params.StringFormatter

class DiscoverInvestmentSwitchLambda(
  val target: Any?,
  val which: Int,
) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (which) {
      // A target of another type throws ClassCastException; any value of which other than 0 or 1
      // falls to the FundInstrumentActionParams branch.
      0 -> StringFormatter.parametersOf((target as DiscoverInvestmentFragment).args.investmentFocus)
      1 -> {
        (target as DiscoverInvestmentFragment).findNavController().navigateUp()
        Unit
      }
      else -> StringFormatter.parametersOf(target as FundInstrumentActionParams)
    }
  }
}
