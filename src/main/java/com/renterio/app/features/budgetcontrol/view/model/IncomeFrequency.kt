/*
 * Maps income frequencies to their text key, string, icon and title colour resources and period
 * length, and resolves a frequency from a stored string or a period length.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.R

enum class IncomeFrequency(
    val frequency: String,
    val stringRes: Int,
    val drawableRes: Int,
    val titleColorRes: Int,
    val periodicity: Double
    ) {
    WEEKLY("weekly", R.string.weeklyKey, R.drawable.ic_calendar_weekly, R.color.danger_light, 7.0),
    FORTNIGHTLY("fortnightly", R.string.fortnightlyKey, R.drawable.ic_calendar_fortnightly, R.color.danger_light, 14.0),
    MONTHLY("monthly", R.string.monthlyKey, R.drawable.ic_calendar_monthly, R.color.grey_mid, 30.0);

    companion object{
        /**
         * Matches the frequency key exactly; any unknown key, such as "yearly", falls back to
         * WEEKLY instead of failing.
         */
        fun from(frequency: String) = values().firstOrNull { it.frequency == frequency } ?: WEEKLY
        /**
         * Picks the first frequency whose period is at least the given value: 10.0 gives
         * FORTNIGHTLY, and anything above 30.0, such as 45.0, still gives MONTHLY.
         */
        fun fromPeriodicity(periodicity: Double) = when{
            periodicity <= WEEKLY.periodicity -> WEEKLY
            periodicity <= FORTNIGHTLY.periodicity -> FORTNIGHTLY
            periodicity <= MONTHLY.periodicity -> MONTHLY
            else -> MONTHLY
        }
    }
}
