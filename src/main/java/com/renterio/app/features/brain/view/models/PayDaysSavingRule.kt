/*
 * Builds the view-side pay-day saving rule from a domain SavingRule, with one factory per
 * frequency. Each factory copies the id, inverts paused into payDaysEnabled, and falls back to an
 * empty amount when no fixed amount is set. The monthly factory picks between a fixed day of the
 * month and a weekday-plus-occurrence pattern. The caller therefore chooses which factory to call
 * from the rule's own frequency.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.app.features.brain.models.SavingRule
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

/**
 * Only the fields for the chosen pattern are filled. Weekly and fortnightly rules leave monthDay
 * and occurrenceEnum null, and a fixed-day monthly rule leaves weekDay null.
 */
data class PayDaysSavingRule(
    private val id: String = String.empty(),
    val payDaysEnabled: Boolean = false,
    val amountToSave: Amount = Amount.empty(),
    val monthDay: MonthDay? = null,
    val weekDay: PayDaysSavingDay? = null,
    val frequency: PayDaysSavingFrequency = PayDaysSavingFrequency.WEEKLY,
    val occurrenceEnum: PayDaysSavingOccurrence? = null
) {
    companion object {
        fun createWeeklyRule(savingRule: SavingRule): PayDaysSavingRule {
            return PayDaysSavingRule(
                id = savingRule.id,
                payDaysEnabled = savingRule.paused.not(),
                amountToSave = savingRule.fixedAmount ?: Amount.empty(),
                frequency = PayDaysSavingFrequency.WEEKLY,
                weekDay = PayDaysSavingDay.from(savingRule.weekDay ?: 0)
            )
        }

        fun createFortnightlyRule(savingRule: SavingRule): PayDaysSavingRule {
            return PayDaysSavingRule(
                id = savingRule.id,
                payDaysEnabled = savingRule.paused.not(),
                amountToSave = savingRule.fixedAmount ?: Amount.empty(),
                frequency = PayDaysSavingFrequency.FORTNIGHTLY,
                weekDay = PayDaysSavingDay.from(savingRule.weekDay ?: 0)
            )
        }

        fun createMonthlyRule(savingRule: SavingRule): PayDaysSavingRule {
            // A null monthDay means the rule is tied to an occurrence of a weekday, for example
            // the LAST one in the month, instead of to a date.
            return if (savingRule.monthDay == null) {
                checkOccurrence(savingRule)
            } else {
                chooseSpecificMonthDay(savingRule)
            }
        }

        private fun chooseSpecificMonthDay(savingRule: SavingRule): PayDaysSavingRule {
            return PayDaysSavingRule(
                id = savingRule.id,
                payDaysEnabled = savingRule.paused.not(),
                amountToSave = savingRule.fixedAmount ?: Amount.empty(),
                frequency = PayDaysSavingFrequency.MONTHLY,
                monthDay = MonthDay.from(savingRule.monthDay ?: 1)
            )
        }

        private fun checkOccurrence(savingRule: SavingRule): PayDaysSavingRule {
            return PayDaysSavingRule(
                id = savingRule.id,
                payDaysEnabled = savingRule.paused.not(),
                amountToSave = savingRule.fixedAmount ?: Amount.empty(),
                frequency = PayDaysSavingFrequency.MONTHLY,
                weekDay = PayDaysSavingDay.from(savingRule.weekDay ?: 0),
                occurrenceEnum = PayDaysSavingOccurrence.from(savingRule.weekDayOccurrence)
            )
        }
    }
}
