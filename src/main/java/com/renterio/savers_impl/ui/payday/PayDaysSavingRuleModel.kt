/*
 * Holds what the pay day screen shows for a saving rule; every field has a default, and
 * PayDayViewModel sets monthDay, weekDay or occurrenceEnum depending on frequency.
 */
package com.renterio.savers_impl.ui.payday

import com.renterio.utilities.Amount

data class PayDaysSavingRuleModel(
    val id: String = String(),
    val payDaysEnabled: Boolean = false,
    val amountToSave: Amount = Amount.defaultAmount(),
    val monthDay: MonthDay? = null,
    val weekDay: PayDaysSavingDay? = null,
    val frequency: PayDaysSavingFrequency = PayDaysSavingFrequency.WEEKLY,
    val occurrenceEnum: PayDaysSavingOccurrence? = null,
    val shouldPromptToVrpFlow: Boolean = false,
) {
    companion object
}
