package com.renterio.nationalities.ui

import org.koin.core.parameter.parametersOf

/**
 * Callbacks used by [NationalitiesFragment]: action 0 dismisses without a selection,
 * any other action supplies the view model's parameters.
 */
class NationalitiesFragmentAction(
  private val fragment: NationalitiesFragment,
  private val action: Int,
) : () -> Any {
  /**
   * Any action other than 0 supplies uiType then nationalities, the same order as the view model's
   * constructor.
   */
  override fun invoke(): Any = when (action) {
    0 -> fragment.dismissWithoutSelection()
    else -> parametersOf(fragment.args.uiType, fragment.args.nationalities)
  }
}
