/*
 * Builds the recommendation card model for a regular expense, and an expense without a
 * recommendation yields no card.
 */
package com.renterio.app.features.regulars.view.model

import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.utilities.Amount

class RegularRecommendationView(
    val id: String,
    val title: String,
    val amountYearly: Amount?) {

    companion object {
        /**
         * Returns null when recommendationId is null. Otherwise the card id is the recommendation
         * id, not the expense id, and the null check smart-casts it to String.
         */
        fun fromRegularExpense(regularExpense: RegularExpense): RegularRecommendationView? =
            if (regularExpense.recommendationId == null)
                null
            else
                RegularRecommendationView(
                    id = regularExpense.recommendationId,
                    title = regularExpense.label,
                    amountYearly = regularExpense.potentialAnnualSavings
                )
    }
}
