/*
 * Implements PayDaysNavigationDetails with a selected day, a frequency and an amount.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.utilities.Amount

/**
 * occurrence and specificMonthDay default to null, so callers may leave either out, and equality
 * still compares both.
 */
data class PayDayChooseDayNavigationDetails(
    override val selectedPayDay: PayDaysSavingDay,
    override val frequency: PayDaysSavingFrequency,
    override val occurrence: PayDaysSavingOccurrence? = null,
    override val specificMonthDay: MonthDay? = null,
    override val payDayAmount: Amount
) : PayDaysNavigationDetails
