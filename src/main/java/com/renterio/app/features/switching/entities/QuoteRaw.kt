/*
 * Maps a raw quote with all-nullable fields into three energy quote models: a current quote with
 * supplier identity only, a recommended quote that adds tariff data, and a supplier quote that
 * also carries costs and a recommendation id from the caller.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.energy.CurrentEnergyQuote
import com.renterio.app.features.switching.models.energy.RecommendedEnergyQuote
import com.renterio.app.features.switching.models.energy.RecommendedSupplierQuote
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

/**
 * Supplier and tariff fields are private, so they reach other code only through the mapping
 * methods below.
 */
data class QuoteRaw(
    private val id: String? = null,
    private val tariff_id: Int? = null,
    internal val cost_description: String? = null,
    internal val payment_cost_amount: AmountRaw? = null,
    private val supplier: SupplierRaw? = null,
    private val tariff_name: String? = null,
    internal val features: List<String>? = null,
    internal val estimated_saving: AmountRaw? = null,
    internal val rating_stars: Double? = null,
    internal val rating_reviews: Int? = null
) {
    /**
     * A missing supplier, or any missing supplier field, falls back to String.empty().
     */
    fun toCurrentEnergyQuote(): CurrentEnergyQuote =
        CurrentEnergyQuote(
            supplier?.id ?: String.empty(),
            supplier?.logo_light ?: String.empty(),
            supplier?.display_name ?: String.empty()
        )

    /**
     * A missing tariff_id becomes -1. For example, tariff_id = null gives tariffId = -1, while
     * tariff_id = 0 stays 0.
     */
    fun toRecommendedEnergyQuote(): RecommendedEnergyQuote =
        RecommendedEnergyQuote(
            id = id.toSafeString(),
            supplierId = supplier?.id.toSafeString(),
            logo = supplier?.logo_light.toSafeString(),
            supplierName = supplier?.display_name.toSafeString(),
            tariffId = tariff_id ?: -1,
            tariffName = tariff_name.toSafeString()
        )

    /**
     * Shares the identity and tariff mapping above. A null payment or saving amount becomes
     * Amount.empty().
     */
    fun toRecommendedSupplierQuote(recommendationId: String): RecommendedSupplierQuote =
        RecommendedSupplierQuote(
            recommendationId = recommendationId,
            id = id.toSafeString(),
            supplierId = supplier?.id.toSafeString(),
            logo = supplier?.logo_light.toSafeString(),
            supplierName = supplier?.display_name.toSafeString(),
            tariffId = tariff_id ?: -1,
            tariffName = tariff_name.toSafeString(),
            costDescription = cost_description.toSafeString(),
            paymentCostAmount = payment_cost_amount?.toAmount() ?: Amount.empty(),
            estimatedSavingAmount = estimated_saving?.toAmount() ?: Amount.empty()
        )

    companion object {
        // Arguments follow constructor order, so the only null is payment_cost_amount, and
        // tariff_id and rating_reviews get 0.
        fun empty() = QuoteRaw(
            String.empty(), 0, String.empty(), null, SupplierRaw.empty(), String.empty(), emptyList(),
            AmountRaw.empty(), 0.0, 0
        )
    }
}
