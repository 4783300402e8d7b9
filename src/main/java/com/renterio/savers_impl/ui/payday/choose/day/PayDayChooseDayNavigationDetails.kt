/*
 * Holds the chosen pay day, frequency and amount as an immutable PayDaysNavigationDetails passed
 * onward from the choose-day screen.
 */
package com.renterio.savers_impl.ui.payday.choose.day

import com.renterio.savers_impl.ui.payday.MonthDay
import com.renterio.savers_impl.ui.payday.PayDaysNavigationDetails
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingFrequency
import com.renterio.savers_impl.ui.payday.PayDaysSavingOccurrence
import com.renterio.utilities.Amount

/**
 * occurrence and specificMonthDay default to null, so callers that skip them must name
 * payDayAmount because it comes last.
 */
data class PayDayChooseDayNavigationDetails(
    override val selectedPayDay: PayDaysSavingDay,
    override val frequency: PayDaysSavingFrequency,
    override val occurrence: PayDaysSavingOccurrence? = null,
    override val specificMonthDay: MonthDay? = null,
    override val payDayAmount: Amount,
) : PayDaysNavigationDetails
