/*
 * Wire values for a periodicity type, where the @Json names set the lowercase JSON strings, plus a
 * mapping from the domain Frequency back to these values.
 */
package com.renterio.investments.order.frequencypicker.data.entity

import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.squareup.moshi.Json

enum class PeriodicityTypeRaw {
    @Json(name = "one_off")
    ONE_OFF,

    @Json(name = "daily")
    DAILY,

    @Json(name = "weekly")
    WEEKLY,

    @Json(name = "monthly")
    MONTHLY;

    companion object {
        /**
         * UNKNOWN and any other Frequency without a wire value fall back to ONE_OFF, so a round
         * trip through toFrequencyOption does not bring UNKNOWN back.
         */
        fun fromFrequency(frequency: Frequency): PeriodicityTypeRaw =
            when (frequency) {
                Frequency.ONE_OFF -> ONE_OFF
                Frequency.DAILY -> DAILY
                Frequency.WEEKLY -> WEEKLY
                Frequency.MONTHLY -> MONTHLY
                else -> ONE_OFF
            }
    }
}
