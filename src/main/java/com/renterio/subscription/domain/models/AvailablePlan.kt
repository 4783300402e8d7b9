/*
 * Holds one subscription plan's display and pricing data as an immutable value that Moshi can read
 * from JSON and that Java serialization can pass around.
 */
package com.renterio.subscription.domain.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses 0 for order when the JSON omits it; capitalRisk and discount may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class AvailablePlan(
    val name: String,
    val type: AvailablePlanType,
    val title: TitlePlan,
    val card: CardPlan,
    val pricing: List<PricingPlan>,
    val trialAvailable: Boolean,
    val trialDuration: Int,
    val iconColor: String,
    val features: List<FeaturePlan>,
    val whatElse: List<WhatElsePlan>,
    val cta: CtaPlan,
    val order: Int = 0,
    val capitalRisk: CapitalRisk?,
    val discount: Discount?
) : Serializable {
}
