/*
 * Specific-day form of the navigation details: the day and occurrence default to null, frequency
 * defaults to monthly, and specificMonthDay must be passed, possibly as null.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.utilities.Amount

data class PayDaysChooseSpecificNavigationDetails(
    override val frequency: PayDaysSavingFrequency = PayDaysSavingFrequency.MONTHLY,
    override val specificMonthDay: MonthDay?,
    override val selectedPayDay: PayDaysSavingDay? = null,
    override val occurrence: PayDaysSavingOccurrence? = null,
    override val payDayAmount: Amount
) : PayDaysNavigationDetails
