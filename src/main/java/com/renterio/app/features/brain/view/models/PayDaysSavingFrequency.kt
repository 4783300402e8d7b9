/*
 * Maps each saving frequency to a lowercase key, a label and a calendar icon; from() turns a
 * stored key back into the enum.
 */
package com.renterio.app.features.brain.view.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renterio.app.R

enum class PayDaysSavingFrequency(
    val frequency: String,
    @StringRes val stringRes: Int,
    @DrawableRes val drawableRes: Int
) {

    WEEKLY(
        "weekly",
        R.string.weeklyKey,
        R.drawable.ic_calendar_weekly
    ),
    FORTNIGHTLY(
        "fortnightly", R.string.fortnightlyKey,
        R.drawable.ic_calendar_fortnightly
    ),
    MONTHLY("monthly", R.string.monthlyKey, R.drawable.ic_calendar_monthly);

    companion object {
        fun from(frequency: String): PayDaysSavingFrequency {
            // The match is case-sensitive, so a key such as "Monthly" finds nothing and falls back
            // to WEEKLY instead of throwing.
            return values().firstOrNull { it.frequency == frequency } ?: WEEKLY
        }
    }
}
