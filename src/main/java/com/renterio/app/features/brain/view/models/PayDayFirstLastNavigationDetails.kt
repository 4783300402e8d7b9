/*
 * Immutable pay-day choice that implements PayDaysNavigationDetails, so it can be passed anywhere
 * that interface is expected.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.utilities.Amount

/**
 * Frequency defaults to MONTHLY and specificMonthDay to null, so callers must supply only the day,
 * occurrence and amount.
 */
data class PayDayFirstLastNavigationDetails(
    override val selectedPayDay: PayDaysSavingDay,
    override val occurrence: PayDaysSavingOccurrence,
    override val frequency: PayDaysSavingFrequency = PayDaysSavingFrequency.MONTHLY,
    override val specificMonthDay: MonthDay? = null,
    override val payDayAmount: Amount
): PayDaysNavigationDetails
