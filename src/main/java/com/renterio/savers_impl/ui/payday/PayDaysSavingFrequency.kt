/*
 * Each frequency pairs a lowercase key with a display string and a calendar icon, and
 * PayDayUiObserver chooses the frequency text by matching these constants.
 */
package com.renterio.savers_impl.ui.payday

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources.R
import app.resources2.AppStrings

enum class PayDaysSavingFrequency(val frequency: String, @StringRes val stringRes: Int, @DrawableRes val drawableRes: Int) {

    WEEKLY("weekly", AppStrings.StringResourceIds2.weeklyKey, R.drawable.ic_calendar_weekly),
    FORTNIGHTLY("fortnightly", AppStrings.StringResourceIds2.fortnightlyKey, R.drawable.ic_calendar_fortnightly),
    MONTHLY("monthly", AppStrings.StringResourceIds2.monthlyKey, R.drawable.ic_calendar_monthly);

    /**
     * The empty companion allows extension functions on it.
     */
    companion object
}
