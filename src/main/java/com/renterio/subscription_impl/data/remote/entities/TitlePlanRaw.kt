/*
 * Holds a plan title's text and its start and end colour strings as decoded, and converts them to
 * the domain TitlePlan with nulls replaced by empty strings.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.TitlePlan
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitlePlanRaw(
    val text: String? = "",
    val start_color: String? = "",
    val end_color: String? = ""
) {
    fun toTitlePlan(): TitlePlan {
        return TitlePlan(
            text ?: "",
            start_color ?: "",
            end_color ?: ""
        )
    }
}
