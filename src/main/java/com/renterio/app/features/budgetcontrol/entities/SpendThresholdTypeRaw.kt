/*
 * Maps a spend-threshold string from the server to a raw enum, then to the SpendThresholdType
 * model, using UNKNOWN for any value it does not recognise.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.SpendThresholdType

enum class SpendThresholdTypeRaw(private val serverKey: String) {
    ABOVE("above"),
    BELOW("below"),
    CAUTIOUS("cautious"),
    UNKNOWN("");

    fun toSpendThresholdType(): SpendThresholdType {
        return when (this) {
            ABOVE -> SpendThresholdType.ABOVE
            BELOW -> SpendThresholdType.BELOW
            CAUTIOUS -> SpendThresholdType.CAUTIOUS
            UNKNOWN -> SpendThresholdType.UNKNOWN
        }
    }

    companion object {
        /**
         * Case is ignored, so "Cautious" gives CAUTIOUS, and a null or unmatched key falls back to
         * UNKNOWN.
         */
        fun fromString(key: String?): SpendThresholdTypeRaw {
            return values().find { it.serverKey.equals(key, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
