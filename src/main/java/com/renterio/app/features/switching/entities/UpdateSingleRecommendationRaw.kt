/*
 * Builds an UpdateSingleRecommendationRaw from an UpdateSingleRecommendation model by copying its
 * fields across under snake_case property names, substituting an empty amount for a missing
 * monthly cost and fixing switch_type to a constant.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.energy.UpdateSingleRecommendation
import com.renterio.utilities.Amount

/**
 * This is the only value the factory ever writes to switch_type.
 */
private const val ENERGY = "energy"

/**
 * Properties are private, so outside code cannot read them back one by one, but data-class equals
 * and toString still cover all of them.
 */
data class UpdateSingleRecommendationRaw(
    private val meter_type: String? = null,
    private val supply_type: String? = null,
    private val monthly_cost: AmountRaw? = null,
    private val supplier_dt_id: Int? = null,
    private val payment_type_id: Int? = null,
    private val region_id: Int? = null,
    private val tariff_id: Int? = null,
    private val tariff_name: String? = null,
    private val postal_code: String? = null,
    private val single_line_address: String? = null,
    private val switch_type: String? = null
) {
    companion object {
        /**
         * A null monthlyCost is replaced with Amount.empty() before conversion, so
         * AmountRaw.fromAmount always receives a value, and switch_type is set to ENERGY whatever
         * the model holds.
         */
        fun fromUpdateSingleRecommendation(recommendation: UpdateSingleRecommendation) =
            UpdateSingleRecommendationRaw(
                meter_type = recommendation.meterType,
                supply_type = recommendation.supplyType,
                monthly_cost = AmountRaw.fromAmount(
                    amount = (recommendation.monthlyCost ?: Amount.empty())
                ),
                supplier_dt_id = recommendation.supplierId,
                payment_type_id = recommendation.paymentTypeId,
                region_id = recommendation.regionId,
                tariff_name = recommendation.tariffName,
                tariff_id = recommendation.tariffId,
                postal_code = recommendation.postalCode,
                single_line_address = recommendation.singleLineAddress,
                switch_type = ENERGY
            )
    }
}
