/*
 * Holds one snapshot of the recurring deposit setup screen; only recurringDepositInfo has no
 * default.
 */
package com.renterio.recurring_deposits_impl.ui

import com.renterio.recurring_deposits.ui.models.AmountInput
import com.renterio.recurring_deposits.ui.models.CtaState
import com.renterio.recurring_deposits.ui.models.Frequency
import com.renterio.recurring_deposits.ui.models.FundingSourceInfo
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import com.renterio.recurring_deposits.ui.models.TransferState
import com.renterio.utilities.Amount

import java.time.LocalDate

data class SetupState(
  val fundingSource: FundingSourceInfo? = null,
  val recurringDepositInfo: RecurringDepositInfo,
  val presetAmounts: List<Amount> = emptyList(),
  val amountInput: AmountInput = AmountInput(),
  val frequency: Frequency = Frequency.UNSELECTED,
  val startDate: LocalDate = LocalDate.now(),
  val transferState: TransferState = TransferState.Setup,
  val ctaState: CtaState = CtaState(),
  val hasError: Boolean = false,
  val onTryAgainClicked: () -> Unit = {},
  val isLoading: Boolean = true,
  val contentState: ScreenState = ScreenState.Loading,
) {
  // Replaces the generated output to print "State(" instead of the class name, still listing every
  // field by hand, so new fields must be added here too.
  override fun toString(): String {
    return "State(fundingSource=$fundingSource, recurringDepositInfo=$recurringDepositInfo, " +
      "presetAmounts=$presetAmounts, amountInput=$amountInput, frequency=$frequency, " +
      "startDate=$startDate, transferState=$transferState, ctaState=$ctaState, " +
      "hasError=$hasError, onTryAgainClicked=$onTryAgainClicked, isLoading=$isLoading, " +
      "contentState=$contentState)"
  }
}
