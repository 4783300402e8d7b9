/*
 * Carries the arguments for the specific-day picker as one implementation of
 * PayDaysNavigationDetails, defaulting to monthly frequency with no selected pay day or
 * occurrence.
 */
package com.renterio.savers_impl.ui.payday.choose.specific

import com.renterio.savers_impl.ui.payday.MonthDay
import com.renterio.savers_impl.ui.payday.PayDaysNavigationDetails
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingFrequency
import com.renterio.savers_impl.ui.payday.PayDaysSavingOccurrence
import com.renterio.utilities.Amount

data class PayDaysChooseSpecificNavigationDetails(
    override val frequency: PayDaysSavingFrequency = PayDaysSavingFrequency.MONTHLY,
    override val specificMonthDay: MonthDay?,
    override val selectedPayDay: PayDaysSavingDay? = null,
    override val occurrence: PayDaysSavingOccurrence? = null,
    override val payDayAmount: Amount
) : PayDaysNavigationDetails
