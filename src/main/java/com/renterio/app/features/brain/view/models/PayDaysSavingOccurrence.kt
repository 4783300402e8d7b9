/*
 * Maps a stored occurrence string to one of two enum values, each paired with a display string
 * resource.
 */
package com.renterio.app.features.brain.view.models

import androidx.annotation.StringRes
import com.renterio.app.R

enum class PayDaysSavingOccurrence(val occurrence: String, @StringRes val stringRes: Int ) {
    FIRST("first", R.string.payDaysFirstKey),
    LAST("last", R.string.payDaysLastKey);

    companion object {
        fun from(occurrence: String?): PayDaysSavingOccurrence {
            // The match is exact and case-sensitive, and null or unknown text yields FIRST.
            return PayDaysSavingOccurrence.values().firstOrNull { it.occurrence.equals(occurrence) } ?: FIRST
        }
    }
}
