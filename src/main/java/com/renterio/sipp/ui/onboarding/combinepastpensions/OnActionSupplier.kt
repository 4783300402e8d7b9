/*
 * Click callback that turns into a screen action: kind 0 sends PensionFinder, and any other kind
 * sends Continue.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

class OnActionSupplier(val `onAction`: (CombinePastPensionsAction) -> Unit, val `kind`: Int) :
    () -> Unit {
  public override operator fun invoke(): Unit = when (kind) {
      0 -> onAction(CombinePastPensionsAction.PensionFinder.instance)
      1 -> onAction(CombinePastPensionsAction.Continue.instance)
      else -> onAction(CombinePastPensionsAction.Continue.instance)
  }
}
