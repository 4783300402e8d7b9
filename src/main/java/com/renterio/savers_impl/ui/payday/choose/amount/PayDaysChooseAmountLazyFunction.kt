/*
 * Kind 0 returns the navigation details from navArgs formatted by StringFormatter; any other kind
 * hands Back to events.i and returns Unit.
 */
package com.renterio.savers_impl.ui.payday.choose.amount

import formatting.StringFormatter

internal class PayDaysChooseAmountLazyFunction(
  private val fragment: PayDaysChooseAmountFragment,
  private val kind: Int
) : Function0<Any>
{
  override fun invoke(): Any
  {
    return when (kind) {
      0 -> StringFormatter.format(
        fragment.navArgs.navigationDetails
      )
      else -> {
        fragment.viewModel.events.i(ChooseAmountNavigation.Back)
        Unit
      }
    }
  }
}
