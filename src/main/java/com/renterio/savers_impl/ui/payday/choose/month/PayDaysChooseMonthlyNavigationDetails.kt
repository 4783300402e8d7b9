/*
 * Navigation details for the monthly pay-day choice, implementing the shared
 * PayDaysNavigationDetails contract with defaults for everything but the amount.
 */
package com.renterio.savers_impl.ui.payday.choose.month

import com.renterio.savers_impl.ui.payday.MonthDay
import com.renterio.savers_impl.ui.payday.PayDaysNavigationDetails
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingFrequency
import com.renterio.savers_impl.ui.payday.PayDaysSavingOccurrence
import com.renterio.utilities.Amount

/**
 * Only payDayAmount is required. Built with the amount alone, it gets an UNDEFINED day, LAST
 * occurrence, MonthDay.FIRST and MONTHLY frequency.
 */
data class PayDaysChooseMonthlyNavigationDetails(
        override val selectedPayDay: PayDaysSavingDay = PayDaysSavingDay.UNDEFINED,
        override val occurrence: PayDaysSavingOccurrence = PayDaysSavingOccurrence.LAST,
        override val specificMonthDay: MonthDay = MonthDay.FIRST,
        override val frequency: PayDaysSavingFrequency = PayDaysSavingFrequency.MONTHLY,
        override val payDayAmount: Amount
): PayDaysNavigationDetails
