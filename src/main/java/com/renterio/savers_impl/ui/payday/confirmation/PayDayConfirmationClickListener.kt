/*
 * Turns the pay-day choice confirmed on this screen into update parameters for the saving rule,
 * then runs the update use case. Weekly, fortnightly and weekday-occurrence choices build an
 * UpdatePayDaysSavingRule directly, while specific-day and first/last-day-of-month choices go
 * through payDayParams. The result callback either marks the outcome as failed or calls
 * navigateToPayday.
 */
package com.renterio.savers_impl.ui.payday.confirmation

import androidx.lifecycle.viewModelScope
import com.renterio.rest.interactor.invoke
import com.renterio.savers.domain.models.UpdatePayDaysSavingRule
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers.domain.usecases.payDayParams
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingOccurrence
import com.renterio.savers_impl.ui.payday.setup.PayDayChoice
import datetime.formatIso8601Local

/**
 * update saving rule for pay day
 */
fun PayDayConfirmationViewModel.updateSavingRule() {
    // navigationDetails carries the rule ID, the chosen schedule and the amount, and every branch
    // below reads from it.
    val payday = navigationDetails
    // The when is used as an expression, so each branch must produce the params value passed to
    // the use case.
    val params = when (val payDayChoice = payday.payDayChoice) {
        is PayDayChoice.WeeklyChoice -> payDayChoice.payDaysSavingFrequency.frequency.let { frequency ->
            payDayChoice.payDaysSavingDay.enumDay.let { dayOfWeek ->
                val rule = UpdatePayDaysSavingRule(
                    id = payday.savingRuleID,
                    fixedAmount = payday.payDayAmount,
                    dayOfWeek = dayOfWeek,
                    frequency = frequency
                )
                // A weekly rule sends only the day and the frequency, with no start date or
                // week-day occurrence.
                UpdateSavingRuleUseCase.UpdateParams(
                    id = payday.savingRuleID,
                    payDaySavingRuleParams = rule,
                )
            }
        }

        is PayDayChoice.BiWeeklyChoice -> payDayChoice.payDaysSavingFrequency.frequency.let { frequency ->
            payDayChoice.payDaysSavingDay.enumDay.let { dayOfWeek ->
                System.currentTimeMillis().formatIso8601Local().let { startDate ->
                    val rule = UpdatePayDaysSavingRule(
                        id = payday.savingRuleID,
                        fixedAmount = payday.payDayAmount,
                        dayOfWeek = dayOfWeek,
                        frequency = frequency,
                        startDate = startDate
                    )
                    // Fortnightly rules also send a start date, which is the current time
                    // formatted by formatIso8601Local when this runs.
                    UpdateSavingRuleUseCase.UpdateParams(
                        id = payday.savingRuleID,
                        payDaySavingRuleParams = rule,
                    )
                }
            }
        }

        is PayDayChoice.MonthlyChoice.SpecificDay -> payDayParams(
            payDayChoice.payDaysSavingFrequency.frequency,
            payday.savingRuleID,
            payday.payDayAmount,
            payDayChoice.payMonthDay.enumDay
        )

        is PayDayChoice.MonthlyChoice.FirstOrLastDay -> when {
            // && binds tighter than ||, so this matches only FIRST/FIRST or LAST/LAST. For
            // example, day FIRST with occurrence LAST falls through to the else branch, which
            // builds a week-day-occurrence rule.
            payDayChoice.payDaysSavingDay == PayDaysSavingDay.FIRST &&
                    payDayChoice.payDaysSavingOccurrence == PayDaysSavingOccurrence.FIRST ||
                    payDayChoice.payDaysSavingDay == PayDaysSavingDay.LAST &&
                    payDayChoice.payDaysSavingOccurrence == PayDaysSavingOccurrence.LAST -> {
                // first or last day of the month uses the same params as a specific day of the month
                payDayParams(
                    payDayChoice.payDaysSavingFrequency.frequency,
                    payday.savingRuleID,
                    payday.payDayAmount,
                    payDayChoice.payDaysSavingDay.enumDay
                )
            }

            else -> payDayChoice.payDaysSavingFrequency.frequency.let { frequency ->
                payDayChoice.payDaysSavingOccurrence.occurrence.let { occurrence ->
                    payDayChoice.payDaysSavingDay.enumDay.let { dayOfWeek ->
                        val rule = UpdatePayDaysSavingRule(
                            id = payday.savingRuleID,
                            fixedAmount = payday.payDayAmount,
                            dayOfWeek = dayOfWeek,
                            weekDayOccurrence = occurrence,
                            frequency = frequency
                        )
                        // An example is "second Tuesday", where weekDayOccurrence carries the
                        // occurrence and dayOfWeek carries the weekday.
                        UpdateSavingRuleUseCase.UpdateParams(
                            id = payday.savingRuleID,
                            payDaySavingRuleParams = rule,
                        )
                    }
                }
            }
        }
    }
    // The call runs in viewModelScope, so it is cancelled if the view model is cleared before it
    // completes.
    updateSavingRulesUseCase(
        //params
        params,
        // scope
        viewModelScope,
        // result
        {
            // On failure the outcome LiveData becomes Failed, which handleOutcome shows as an
            // error snackbar. On success navigateToPayday is called and no Succeeded outcome is
            // set.
            when (it) {
                is UseCaseResult.Failure -> outcome.value = PayDayConfirmationOutcome.Failed()
                is UseCaseResult.Success -> navigateToPayday()
            }
        }
    )
}
