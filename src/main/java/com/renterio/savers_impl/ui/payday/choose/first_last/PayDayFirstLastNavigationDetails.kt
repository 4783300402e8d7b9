/*
 * Carries the pay-day choice between screens. It implements PayDaysNavigationDetails so it can be
 * passed wherever the shared details type is expected.
 */
package com.renterio.savers_impl.ui.payday.choose.first_last

import com.renterio.savers_impl.ui.payday.MonthDay
import com.renterio.savers_impl.ui.payday.PayDaysNavigationDetails
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingFrequency
import com.renterio.savers_impl.ui.payday.PayDaysSavingOccurrence
import com.renterio.utilities.Amount

data class PayDayFirstLastNavigationDetails(
    override val selectedPayDay: PayDaysSavingDay,
    override val occurrence: PayDaysSavingOccurrence,
    override val frequency: PayDaysSavingFrequency = PayDaysSavingFrequency.MONTHLY,
    override val specificMonthDay: MonthDay? = null,
    override val payDayAmount: Amount
) : PayDaysNavigationDetails
