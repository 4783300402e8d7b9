/*
 * Turns a SavingRule into the PayDaysSavingRuleModel that the pay day screen shows.
 * updateSavingRuleState matches the rule's frequency and builds the weekly, fortnightly or monthly
 * shape of the model, with defaults for a missing amount, day or occurrence. It then passes the
 * model to savingRuleState and the not-paused flag to pausedState, both via i. setupEvents and
 * resultEvents carry destinations and results, and PayDayResultHandler feeds resultEvents.
 */
package com.renterio.savers_impl.ui.payday

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers_impl.domain.usecases.ShouldPromptToVrpFlowUseCase
import com.renterio.utilities.Amount
import livedata.UnicastLiveData

class PayDayViewModel constructor(
    val getSavingRulesUseCase: GetSavingRulesUseCase,
    val updateSavingRulesUseCase: UpdateSavingRuleUseCase,
    val shouldPromptToVrpFlowUseCase: ShouldPromptToVrpFlowUseCase,
) : ViewModel() {
    var currentSavingRule: SavingRule? = null
    val savingRuleState = MutableLiveData<PayDaysSavingRuleModel?>()
    /**
     * Holds the inverse of paused, so true means the rule is enabled.
     */
    val pausedState = MutableLiveData<Boolean?>()
    val setupEvents = UnicastLiveData<PayDaySetupDestination>()
    val resultEvents = UnicastLiveData<PayDayResult>()

    /**
     * shouldPromptToVrpFlow is not inspected here; it is copied unchanged into whichever model is
     * built.
     */
    fun updateSavingRuleState(savingRule: SavingRule, shouldPromptToVrpFlow: Boolean) {
        pausedState.i(!savingRule.paused)

        // Unknown frequencies are treated as weekly
        val frequencyEnum = PayDaysSavingFrequency.values().firstOrNull {
            // The first enum value whose frequency equals the rule's frequency wins.
            savingRule.frequency == it.frequency
        } ?: PayDaysSavingFrequency.WEEKLY

        val payDaysSavingRuleModel: PayDaysSavingRuleModel = when (frequencyEnum) {
            PayDaysSavingFrequency.WEEKLY -> {
                // A null fixedAmount becomes Amount.defaultAmount(), and a null weekDay becomes 0,
                // which is passed to fromDayNumber with FIRST as its second argument.
                PayDaysSavingRuleModel(
                    id = savingRule.id,
                    payDaysEnabled = !savingRule.paused,
                    amountToSave = savingRule.fixedAmount ?: Amount.defaultAmount(),
                    weekDay = PayDaysSavingDay.fromDayNumber(savingRule.weekDay ?: 0, PayDaysSavingDay.FIRST),
                    frequency = PayDaysSavingFrequency.WEEKLY,
                    shouldPromptToVrpFlow = shouldPromptToVrpFlow,
                )
            }
            PayDaysSavingFrequency.MONTHLY -> {
                val monthlyMonthDay = savingRule.monthDay
                // Example: a monthly rule with no monthDay and an unmatched weekDayOccurrence
                // yields a model with a weekDay, occurrenceEnum FIRST and monthDay left null.
                if (monthlyMonthDay == null) {
                    // Monthly rule without a fixed day: saved on a weekday occurrence
                    PayDaysSavingRuleModel(
                        id = savingRule.id,
                        payDaysEnabled = !savingRule.paused,
                        amountToSave = savingRule.fixedAmount ?: Amount.defaultAmount(),
                        weekDay = PayDaysSavingDay.fromDayNumber(savingRule.weekDay ?: 0),
                        frequency = PayDaysSavingFrequency.MONTHLY,
                        occurrenceEnum = PayDaysSavingOccurrence.values().firstOrNull {
                            // A null or unmatched weekDayOccurrence gives FIRST; unlike the weekly
                            // branch, fromDayNumber gets no second argument here.
                            savingRule.weekDayOccurrence == it.occurrence
                        } ?: PayDaysSavingOccurrence.FIRST,
                        shouldPromptToVrpFlow = shouldPromptToVrpFlow,
                    )
                } else {
                    // Here weekDay and occurrenceEnum stay null, and a monthDay that matches no
                    // MonthDay.enumDay falls back to MonthDay.FIRST.
                    PayDaysSavingRuleModel(
                        id = savingRule.id,
                        payDaysEnabled = !savingRule.paused,
                        amountToSave = savingRule.fixedAmount ?: Amount.defaultAmount(),
                        monthDay = MonthDay.values().firstOrNull {
                            it.enumDay == monthlyMonthDay
                        } ?: MonthDay.FIRST,
                        frequency = PayDaysSavingFrequency.MONTHLY,
                        shouldPromptToVrpFlow = shouldPromptToVrpFlow,
                    )
                }
            }
            // Builds the same fields as the weekly branch, differing only in frequency.
            PayDaysSavingFrequency.FORTNIGHTLY -> {
                PayDaysSavingRuleModel(
                    id = savingRule.id,
                    payDaysEnabled = !savingRule.paused,
                    amountToSave = savingRule.fixedAmount ?: Amount.defaultAmount(),
                    weekDay = PayDaysSavingDay.fromDayNumber(savingRule.weekDay ?: 0, PayDaysSavingDay.FIRST),
                    frequency = PayDaysSavingFrequency.FORTNIGHTLY,
                    shouldPromptToVrpFlow = shouldPromptToVrpFlow,
                )
            }
        }
        savingRuleState.i(payDaysSavingRuleModel)
    }
}
