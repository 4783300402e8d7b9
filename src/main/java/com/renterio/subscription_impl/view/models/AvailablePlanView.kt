/*
 * Turns a domain AvailablePlan into a view model for display. Most fields are copied as they are.
 * Features are sorted by their order value and mapped to FeaturePlanView, while what-else entries
 * keep their list order. Missing card colors fall back to one fixed hex value. The first
 * highlighted feature is also exposed on its own, and the investments label flag follows whether
 * capital risk is present.
 */
package com.renterio.subscription_impl.view.models

import com.renterio.subscription.domain.models.AvailablePlan
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription.domain.models.CardPlan
import com.renterio.subscription.domain.models.CtaPlan
import com.renterio.subscription.domain.models.Discount
import com.renterio.subscription.domain.models.PricingPlan
import com.renterio.subscription.domain.models.TitlePlan

/**
 * Used as the tint, start and end color whenever the card's start or end color is null.
 */
private const val FALLBACK_HEX_COLOR = "#00B395"

/**
 * When built through fromAvailablePlan, tintHexColor and startHexColor both come from the card's
 * start color, so they always hold the same value.
 */
internal data class AvailablePlanView(
    val name: String,
    val type: AvailablePlanType,
    val title: TitlePlan,
    val card: CardPlan,
    val pricing: List<PricingPlan>,
    val trialAvailable: Boolean,
    val trialDuration: Int,
    val iconColor: String,
    val features: List<FeaturePlanView>,
    val whatElse: List<WhatElsePlanView>,
    val cta: CtaPlan,
    val tintHexColor: String,
    val startHexColor: String,
    val endHexColor: String,
    val promotedFeaturePlanView: FeaturePlanView?,
    val showInvestmentsInfoLabel: Boolean = false,
    val capitalRisk: CapitalRiskView?,
    val discount: Discount?,
) {
    companion object {
        /**
         * The promoted feature is searched in the unsorted features list, so with several
         * highlighted features the first in source order wins, not the lowest order, and it is
         * null if none is highlighted. showInvestmentsInfoLabel is true exactly when capitalRisk
         * is non-null.
         */
        fun fromAvailablePlan(plan: AvailablePlan) = AvailablePlanView(
            name = plan.name,
            type = plan.type,
            title = plan.title,
            card = plan.card,
            pricing = plan.pricing,
            trialAvailable = plan.trialAvailable,
            trialDuration = plan.trialDuration,
            iconColor = plan.iconColor,
            features = plan.features.sortedBy { it.order }.map { FeaturePlanView.fromFeaturePlan(it) },
            whatElse = plan.whatElse.map { WhatElsePlanView.fromWhatElsePlan(it) },
            cta = plan.cta,
            tintHexColor = plan.card.startColor ?: FALLBACK_HEX_COLOR,
            startHexColor = plan.card.startColor ?: FALLBACK_HEX_COLOR,
            endHexColor = plan.card.endColor ?: FALLBACK_HEX_COLOR,
            promotedFeaturePlanView = plan.features.find { it.highlighted }?.let { FeaturePlanView.fromFeaturePlan(it) },
            showInvestmentsInfoLabel = plan.capitalRisk != null,
            capitalRisk = plan.capitalRisk?.let { CapitalRiskView.fromCapitalRisk(it) },
            discount = plan.discount,
        )
    }
}
