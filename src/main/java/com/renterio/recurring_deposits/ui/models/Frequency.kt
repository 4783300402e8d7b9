/*
 * Frequency choices, each with a title string resource, mapped to an edit state and a
 * success-message string.
 */
package com.renterio.recurring_deposits.ui.models

import app.resources2.AppStrings
import app.singleton.EditState

enum class Frequency(val title: Int) {
    UNSELECTED(AppStrings.mmf_solsaTiaSelect),
    ONE_TIME(AppStrings.mmf_solsaTiaOneTime),
    WEEKLY(AppStrings.mmf_solsaTiaWeekly),
    FORTNIGHTLY(AppStrings.mmf_solsaTiaFortnightly),
    MONTHLY(AppStrings.mmf_solsaTiaMonthly);

    /**
     * Only UNSELECTED counts as empty, so any real choice, ONE_TIME included, reads as populated.
     */
    fun frequencyState(): EditState = when (this) {
        UNSELECTED -> EditState.Empty
        else -> EditState.Populated
    }

    /**
     * ONE_TIME and UNSELECTED reuse the one-time title string instead of a dedicated success
     * string.
     */
    fun toSuccessStringRes(): Int = when (this) {
        WEEKLY -> AppStrings.mmf_solsaTiaSuccessWeek
        FORTNIGHTLY -> AppStrings.mmf_solsaTiaSuccessFortnight
        MONTHLY -> AppStrings.mmf_solsaTiaSuccessMonth
        ONE_TIME, UNSELECTED -> AppStrings.mmf_solsaTiaOneTime
    }
}
