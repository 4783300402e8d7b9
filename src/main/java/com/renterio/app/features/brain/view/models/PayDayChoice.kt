/*
 * Models a pay-day saving schedule as a closed hierarchy of weekly, bi-weekly or one of two
 * monthly forms, each carrying the frequency its branch implies so callers can read it from any
 * choice.
 */
package com.renterio.app.features.brain.view.models

import java.io.Serializable

/**
 * Being sealed lets a when expression over the choices be exhaustive without an else branch.
 */
sealed class PayDayChoice(open val payDaysSavingFrequency: PayDaysSavingFrequency): Serializable {

    data class WeeklyChoice(
        val payDaysSavingDay: PayDaysSavingDay = PayDaysSavingDay.UNDEFINED,
        override val payDaysSavingFrequency: PayDaysSavingFrequency = PayDaysSavingFrequency.WEEKLY
    ): PayDayChoice(payDaysSavingFrequency)

    data class BiWeeklyChoice(
        val payDaysSavingDay: PayDaysSavingDay = PayDaysSavingDay.UNDEFINED,
        override val payDaysSavingFrequency: PayDaysSavingFrequency = PayDaysSavingFrequency.FORTNIGHTLY
    ): PayDayChoice(payDaysSavingFrequency)

    /**
     * Both monthly subclasses pass no argument here, so their frequency is always MONTHLY.
     */
    sealed class MonthlyChoice(override val payDaysSavingFrequency: PayDaysSavingFrequency = PayDaysSavingFrequency.MONTHLY): PayDayChoice(payDaysSavingFrequency) {

        data class FirstOrLastDay(
            val payDaysSavingDay: PayDaysSavingDay = PayDaysSavingDay.UNDEFINED,
            val payDaysSavingOccurrence: PayDaysSavingOccurrence = PayDaysSavingOccurrence.FIRST
        ): MonthlyChoice()

        data class SpecificDay(
            val payMonthDay: MonthDay = MonthDay.FIRST
        ): MonthlyChoice()
    }


}
