/*
 * Builds Koin parameters for the fragment's injections: kind 0 supplies the hosting activity, and
 * any other kind supplies the fragment's transfer-in flag.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class CombinePastPensionsSupplier(val `fragment`: CombinePastPensionsFragment, val `kind`: Int) :
    () -> ParametersHolder {
  public override operator fun invoke(): ParametersHolder = when (kind) {
      0 -> parametersOf(fragment.activity)
      else -> parametersOf(fragment.args.isTransferInFlow)
  }
}
