/*
 * Network model for one periodicity entry, with a nullable type and next_on text, converted into
 * the domain FrequencyOption.
 */
package com.renterio.investments.order.frequencypicker.data.entity

import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodicityRaw(
    val type: PeriodicityTypeRaw? = null,
    val next_on: String? = null
) {
    /**
     * A null type, for example from an absent field, reaches the else branch and becomes
     * Frequency.UNKNOWN. next_on is passed through unchanged, including null.
     */
    fun toFrequencyOption(): FrequencyOption {
        val frequency =
            when (type) {
                PeriodicityTypeRaw.ONE_OFF -> Frequency.ONE_OFF
                PeriodicityTypeRaw.DAILY -> Frequency.DAILY
                PeriodicityTypeRaw.WEEKLY -> Frequency.WEEKLY
                PeriodicityTypeRaw.MONTHLY -> Frequency.MONTHLY
                else -> Frequency.UNKNOWN
            }
        return FrequencyOption(frequency = frequency, nextOn = next_on)
    }
}
