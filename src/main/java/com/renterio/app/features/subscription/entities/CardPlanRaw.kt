/*
 * Carries a plan card's texts and its start and end colours as decoded, and builds a CardPlan by
 * passing each field through toSafeString.
 */
package com.renterio.app.features.subscription.entities

import com.renterio.app.features.subscription.models.CardPlan
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class CardPlanRaw(
    val title: String? = null,
    val subtitle: String? = null,
    val price_subtitle: String? = null,
    val start_color: String? = null,
    val end_color: String? = null
) {
    fun toCardPlan(): CardPlan {
        return CardPlan(
            title = title.toSafeString(),
            subtitle = subtitle.toSafeString(),
            priceSubtitle = price_subtitle.toSafeString(),
            startColor = start_color.toSafeString(),
            endColor = end_color.toSafeString()
        )
    }

    companion object {
        /**
         * The texts are set with String.empty(), while both colours stay null. A later toCardPlan
         * call therefore gets its colours from toSafeString applied to null.
         */
        fun empty(): CardPlanRaw {
            return CardPlanRaw(
                title = String.empty(),
                subtitle = String.empty(),
                price_subtitle = String.empty(),
                start_color = null,
                end_color = null
            )
        }
    }
}
