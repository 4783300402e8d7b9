/*
 * Holds one subscription plan as read from server JSON and converts it to the domain
 * AvailablePlan. Most fields are nullable with defaults, and the conversion swaps each null for an
 * empty value, zero, false or a default nested object, so only the discount can stay null.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.data.remote.AvailablePlanTypeRaw
import com.renterio.subscription.domain.models.AvailablePlan
import com.squareup.moshi.JsonClass

/**
 * Moshi uses these defaults only when a key is absent; an explicit JSON null still arrives as
 * null, which is why the conversion re-checks each field.
 */
@JsonClass(generateAdapter = true)
data class AvailablePlanRaw(
    val name: String? = "",
    val type: String? = "",
    val title: TitlePlanRaw? = TitlePlanRaw(),
    val card: CardPlanRaw? = CardPlanRaw(),
    val pricing: List<PricingPlanRaw>? = emptyList(),
    val trial_available: Boolean? = false,
    val trial_duration: Int? = 0,
    val icon_color: String? = "",
    val features: List<FeaturePlanRaw>? = emptyList(),
    val what_else: List<WhatElsePlanRaw>? = emptyList(),
    val cta: CtaPlanRaw? = CtaPlanRaw(),
    val order: Int? = 0,
    val capital_risk:CapitalRiskRaw = CapitalRiskRaw(),
    val discount: DiscountRaw?
) {

    /**
     * Arguments are positional, so their order must match the AvailablePlan constructor; the raw
     * type string is resolved through AvailablePlanTypeRaw.fromServerKey before mapping.
     */
    fun toAvailablePlan(): AvailablePlan = AvailablePlan(
        name.orEmpty(),
        AvailablePlanTypeRaw.fromServerKey(type).toAvailablePlanType(),
        (title ?: TitlePlanRaw()).toTitlePlan(),
        (card ?: CardPlanRaw()).toCardPlan(),
        pricing.orEmpty().map { it.toPricingPlan() },
        trial_available ?: false,
        trial_duration ?: 0,
        icon_color.orEmpty(),
        features.orEmpty().map { it.toFeaturePlan() },
        what_else.orEmpty().map { it.toWhatElsePlan() },
        (cta ?: CtaPlanRaw()).toCtaPlan(),
        order ?: 0,
        capital_risk.toCapitalRisk(),
        discount?.toDiscount(), // Discount es nullable
    )
}
