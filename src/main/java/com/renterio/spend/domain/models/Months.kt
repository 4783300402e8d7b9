/*
 * Lists the twelve calendar months in order, plus an UNKNOWN entry.
 */
package com.renterio.spend.domain.models

enum class Months {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER,
    UNKNOWN
}
