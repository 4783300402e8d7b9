/*
 * Months as numbered by the server, 1 to 12 with -1 for UNKNOWN, mapped one to one onto the domain
 * Months enum.
 */
package com.renterio.spend.data.remote.raw.alneNia

import com.renterio.spend.domain.models.Months

enum class MonthsRaw(
    val serverValue: Int?
) {
    JANUARY(1),
    FEBRUARY(2),
    MARCH(3),
    APRIL(4),
    MAY(5),
    JUNE(6),
    JULY(7),
    AUGUST(8),
    SEPTEMBER(9),
    OCTOBER(10),
    NOVEMBER(11),
    DECEMBER(12),
    UNKNOWN(-1),
    ;
    /**
     * This when has no else branch, so adding a constant breaks compilation until the constant is
     * mapped here.
     */
    fun toMonths() = when (this) {
        JANUARY -> Months.JANUARY
        FEBRUARY -> Months.FEBRUARY
        MARCH -> Months.MARCH
        APRIL -> Months.APRIL
        MAY -> Months.MAY
        JUNE -> Months.JUNE
        JULY -> Months.JULY
        AUGUST -> Months.AUGUST
        SEPTEMBER -> Months.SEPTEMBER
        OCTOBER -> Months.OCTOBER
        NOVEMBER -> Months.NOVEMBER
        DECEMBER -> Months.DECEMBER
        UNKNOWN -> Months.UNKNOWN
    }

    companion object
}
