/*
 * Defines four retirement age brackets as start and end ages. Each bracket's label comes from one
 * localized string that is filled in with both numbers.
 */
package com.renterio.sipp.ui.onboarding

import android.content.Context
import app.resources2.StringResourceIds2

enum class RetirementAgeRangeOptionsView(
    val start: Int,
    val end: Int,
) {
    AGE_RANGE_55_60(55, 60),
    AGE_RANGE_61_65(61, 65),
    AGE_RANGE_66_70(66, 70),
    AGE_RANGE_71_75(71, 75);

    /**
     * For example, AGE_RANGE_61_65 fills the string with 61 and then 65.
     */
    fun getTextForRange(context: Context): String {
        return context.getString(StringResourceIds2.sippOnBoarding_retirementAgeBetween, start, end)
    }

    companion object
}
