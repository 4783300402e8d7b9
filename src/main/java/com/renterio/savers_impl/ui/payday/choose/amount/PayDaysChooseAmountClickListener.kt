/*
 * Turns each click into one view-model action chosen by the kind fixed at construction: kind 0
 * hands Back to events.i, kinds 1 to 3 pick a 15, 10 or 5 percent share and rebuild the chart
 * data, kind 4 opens the custom-amount screen, and any other kind opens confirmation.
 */
package com.renterio.savers_impl.ui.payday.choose.amount

import android.view.View
import com.renterio.savers_impl.ui.payday.confirmation.PayDayConfirmationNavigationDetails
import com.renterio.savers_impl.ui.payday.own_amount.PayDayEnterOwnAmountNavigationDetails

internal class PayDaysChooseAmountClickListener(
  private val fragment: PayDaysChooseAmountFragment,
  private val kind: Int
) : android.view.View.OnClickListener
{
  override fun onClick(view: View?)
  {
    when (kind) {
      0 ->
        fragment.viewModel.events.i(ChooseAmountNavigation.Back)
      1 ->
        fragment.viewModel.apply {
          // The field must be set before buildChartAmounts runs, because that method takes the
          // amount from selectedFraction and only the slice size from its argument.
          selectedFraction = 0.15f
          chartAmounts.value.i(buildChartAmounts(selectedFraction))
        }
      2 ->
        fragment.viewModel.apply {
          selectedFraction = 0.10f
          chartAmounts.value.i(buildChartAmounts(selectedFraction))
        }
      3 ->
        fragment.viewModel.apply {
          selectedFraction = 0.05f
          chartAmounts.value.i(buildChartAmounts(selectedFraction))
        }
      4 ->
        fragment.viewModel.apply {
          // Both forward routes carry the floored share for the current fraction, so 10 percent of
          // 205 sends 20.
          events.i(ChooseAmountNavigation.GoToCustomAmountScreen(
            PayDayEnterOwnAmountNavigationDetails(
              savingRuleID = navigationDetails.savingRuleID,
              payDayChoice = navigationDetails.payDayChoice,
              selectedAmount = fractionOfAmount(selectedFraction)
            )
          ))
        }
      else ->
        fragment.viewModel.apply {
          events.i(ChooseAmountNavigation.GoToConfirmationScreen(
            PayDayConfirmationNavigationDetails(
              savingRuleID = navigationDetails.savingRuleID,
              payDayChoice = navigationDetails.payDayChoice,
              selectedAmount = fractionOfAmount(selectedFraction)
            )
          ))
        }
    }
  }
}
