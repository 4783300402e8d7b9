/*
 * Holds a detected recommendation in snake_case fields with a nested AmountRaw monthly cost, built
 * either as an empty placeholder or from a DetectedRecommendation model.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.DetectedRecommendation
import com.renterio.ui.utils.empty

data class DetectedRecommendationRaw(
    private val supplier_id: String,
    private val monthly_cost: AmountRaw,
    private val switch_type: String,
    private val system_created: Boolean
) {
    companion object {
        fun empty() = DetectedRecommendationRaw(
            supplier_id = String.empty(),
            monthly_cost = AmountRaw.empty(),
            switch_type = String.empty(),
            system_created = false
        )

        /**
         * Copies each model field across one to one; only the monthly cost changes shape, going
         * through AmountRaw.fromAmount to become a string amount and a currency name.
         */
        fun toDetectedRecommendationRaw(detectedRecommendation: DetectedRecommendation): DetectedRecommendationRaw {
            return DetectedRecommendationRaw(
                supplier_id = detectedRecommendation.supplierID,
                monthly_cost = AmountRaw.fromAmount(detectedRecommendation.monthlyCost),
                switch_type = detectedRecommendation.switchType,
                system_created = detectedRecommendation.systemCreated
            )
        }
    }
}
