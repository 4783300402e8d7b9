/*
 * Extends Serializable so implementations can travel in a Bundle, and every getter except
 * getPayDayAmount may return null.
 */
package com.renterio.savers_impl.ui.payday

import com.renterio.utilities.Amount
import java.io.Serializable

/**
 * Navigation parameters describing a pay day saving rule.
 */

interface PayDaysNavigationDetails : Serializable {
    fun getPayDayAmount(): Amount
    fun getFrequency(): PayDaysSavingFrequency?
    fun getOccurrence(): PayDaysSavingOccurrence?
    fun getSpecificMonthDay(): MonthDay?
    fun getSelectedPayDay(): PayDaysSavingDay?
}
