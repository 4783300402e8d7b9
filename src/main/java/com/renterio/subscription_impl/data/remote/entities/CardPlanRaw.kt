/*
 * Raw plan card text and colours, mapped to the domain CardPlan.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.CardPlan

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPlanRaw(
    val title: String? = "",
    val subtitle: String? = "",
    val price_subtitle: String? = "",
    val start_color: String? = null,
    val end_color: String? = null,
    val tooltip: String? = null
) {
    /**
     * Null text fields become empty strings, while start_color and end_color pass through
     * unchanged and may stay null.
     */
    fun toCardPlan(): CardPlan {
        return CardPlan(
            title ?: "",
            subtitle ?: "",
            price_subtitle ?: "",
            start_color,
            end_color,
            tooltip ?: ""
        )
    }
}
