/*
 * Shared shape of both navigation-details classes, Serializable so an instance can be put into an
 * Android Bundle or Intent extra.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.utilities.Amount

import java.io.Serializable

interface PayDaysNavigationDetails : Serializable {
    val selectedPayDay: PayDaysSavingDay?
    val occurrence: PayDaysSavingOccurrence?
    val frequency: PayDaysSavingFrequency
    val specificMonthDay: MonthDay?
    val payDayAmount: Amount
}
