package com.renterio.sipp.ui.onboarding.combinepastpensions

class OnActionSupplier(val `onAction`: (CombinePastPensionsAction) -> Unit, val `kind`: Int) :
    () -> Unit {
  /**
   * Kind 0 opens the pension finder; kind 1 and any other kind continue.
   */
  public override operator fun invoke(): Unit = when (kind) {
      0 -> onAction(CombinePastPensionsAction.PensionFinder)
      1 -> onAction(CombinePastPensionsAction.Continue)
      else -> onAction(CombinePastPensionsAction.Continue)
  }
}
