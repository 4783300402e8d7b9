/*
 * Pairs each tracker day status with its display colours.
 */
package com.renterio.app.features.budgetcontrol.view.model

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import com.renterio.app.R

/**
 * Text colour is a theme attribute to resolve; bar colour is a plain colour resource.
 */
enum class BudgetControlTrackerDayStatus(@AttrRes val textColorAttr: Int, @ColorRes val barColorRes: Int) {
    ON_TRACK(R.attr.disableTextColor, R.color.info_dark),
    DANGER(R.attr.errorTextColor, R.color.danger_light),
    WARNING(R.attr.warningTextColor, R.color.warning_mid)
}
