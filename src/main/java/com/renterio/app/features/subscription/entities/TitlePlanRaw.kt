/*
 * Holds a plan title and its start and end colour strings, all nullable, and maps them to a
 * TitlePlan by passing each one through toSafeString.
 */
package com.renterio.app.features.subscription.entities

import com.renterio.app.features.subscription.models.TitlePlan
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class TitlePlanRaw(
    val text: String? = null,
    val start_color: String? = null,
    val end_color: String? = null
) {
    companion object {
        fun empty(): TitlePlanRaw {
            return TitlePlanRaw(String.empty(), String.empty(), String.empty())
        }
    }
    fun toTitlePlan(): TitlePlan {
        // The arguments are positional, so their order must match the order of TitlePlan's
        // parameters.
        return TitlePlan(
            text.toSafeString(),
            start_color.toSafeString(),
            end_color.toSafeString()
        )
    }
}
