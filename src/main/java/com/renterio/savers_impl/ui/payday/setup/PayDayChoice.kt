/*
 * Models a pay-day choice as a closed set of serializable values, each carrying a savings
 * frequency that defaults to its own variant. Weekly and biweekly choices hold a day, while
 * monthly choices hold either a month day or a day with an occurrence.
 */
package com.renterio.savers_impl.ui.payday.setup

import com.renterio.savers_impl.ui.payday.MonthDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingFrequency
import com.renterio.savers_impl.ui.payday.PayDaysSavingOccurrence

import java.io.Serializable

/**
 * Subclasses override the open frequency property, so reading it returns the subclass's value.
 */
sealed class PayDayChoice(
    open val payDaysSavingFrequency: PayDaysSavingFrequency
) : Serializable {

    /**
     * The frequency is a defaulted constructor parameter, so callers can still pass a different
     * one.
     */
    data class WeeklyChoice(
        val payDaysSavingDay: PayDaysSavingDay = PayDaysSavingDay.UNDEFINED,
        override val payDaysSavingFrequency: PayDaysSavingFrequency =
            PayDaysSavingFrequency.WEEKLY
    ) : PayDayChoice(payDaysSavingFrequency), Serializable

    data class BiWeeklyChoice(
        val payDaysSavingDay: PayDaysSavingDay = PayDaysSavingDay.UNDEFINED,
        override val payDaysSavingFrequency: PayDaysSavingFrequency =
            PayDaysSavingFrequency.FORTNIGHTLY
    ) : PayDayChoice(payDaysSavingFrequency), Serializable

    /**
     * Both nested subclasses call this constructor with no arguments, so their frequency is always
     * MONTHLY.
     */
    sealed class MonthlyChoice(
        override val payDaysSavingFrequency: PayDaysSavingFrequency =
            PayDaysSavingFrequency.MONTHLY
    ) : PayDayChoice(payDaysSavingFrequency), Serializable {

        data class SpecificDay(
            val payMonthDay: MonthDay = MonthDay.FIRST
        ) : MonthlyChoice(), Serializable

        /**
         * The day defaults to UNDEFINED, and the occurrence defaults to FIRST.
         */
        data class FirstOrLastDay(
            val payDaysSavingDay: PayDaysSavingDay= PayDaysSavingDay.UNDEFINED,
            val payDaysSavingOccurrence: PayDaysSavingOccurrence =
                PayDaysSavingOccurrence.FIRST
        ) : MonthlyChoice(), Serializable
    }
}
