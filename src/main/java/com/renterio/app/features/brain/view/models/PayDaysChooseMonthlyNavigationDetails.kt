/*
 * Carries a monthly pay-day choice between screens, with defaults of an undefined day, the last
 * occurrence, the first month day and monthly frequency; only payDayAmount must be passed.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.utilities.Amount

data class PayDaysChooseMonthlyNavigationDetails(
    override val selectedPayDay: PayDaysSavingDay = PayDaysSavingDay.UNDEFINED,
    override val occurrence: PayDaysSavingOccurrence = PayDaysSavingOccurrence.LAST,
    override val specificMonthDay: MonthDay = MonthDay.FIRST,
    override val frequency: PayDaysSavingFrequency = PayDaysSavingFrequency.MONTHLY,
    override val payDayAmount: Amount
) : PayDaysNavigationDetails
