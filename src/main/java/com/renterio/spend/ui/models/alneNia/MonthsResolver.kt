/*
 * Maps a Months value to the string resource id for that month's name. UNKNOWN maps to null, so
 * callers have to handle a month without a label.
 */
package com.renterio.spend.ui.models.alneNia

import app.resources2.StringResourceIds2
import com.renterio.spend.domain.models.Months

class MonthsResolver {

    /**
     * The when has no else branch, so adding a Months constant breaks compilation until it is
     * mapped here.
     */
    fun resolve(month: Months): Int? {

        return when (month) {
            Months.JANUARY -> StringResourceIds2.monthJanuary
            Months.FEBRUARY -> StringResourceIds2.monthFebruary
            Months.MARCH -> StringResourceIds2.monthMarch
            Months.APRIL -> StringResourceIds2.monthApril
            Months.MAY -> StringResourceIds2.monthMay
            Months.JUNE -> StringResourceIds2.monthJune
            Months.JULY -> StringResourceIds2.monthJuly
            Months.AUGUST -> StringResourceIds2.monthAugust
            Months.SEPTEMBER -> StringResourceIds2.monthSeptember
            Months.OCTOBER -> StringResourceIds2.monthOctober
            Months.NOVEMBER -> StringResourceIds2.monthNovember
            Months.DECEMBER -> StringResourceIds2.monthDecember

            // For example, resolve(Months.UNKNOWN) returns null and not a fallback resource id.
            Months.UNKNOWN -> null
        }
    }
}
