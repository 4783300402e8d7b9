package com.renterio.savers_impl.ui.payday

import androidx.annotation.StringRes
import app.resources2.AppStrings

/**
 * User has the eligibility to save every first or last day per month to save off
 */

enum class PayDaysSavingOccurrence(val occurrence: String, @StringRes val stringRes: Int) {

    FIRST("first", AppStrings.StringResourceIds2.payDaysFirstKey),
    /**
     * When a monthly rule has no occurrence, the observer shows FIRST.
     */
    LAST("last", AppStrings.StringResourceIds2.payDaysLastKey);

    companion object
}
