/*
 * Describes one subscription plan on offer: its name, price options, trial flag and length in an
 * Int, icon color string, feature and whatElse lists, and optional display pieces.
 */
package com.renterio.app.features.subscription.models

/**
 * Callers may omit type, title, card and cta, which default to null, and order, which defaults to
 * 0 but may still be set to null.
 */
data class AvailablePlan(
    val name: String,
    val type: AvailablePlanType? = null,
    val title: TitlePlan? = null,
    val card: CardPlan? = null,
    val pricing: List<PricingPlan>,
    val trialAvailable: Boolean,
    val trialDuration: Int,
    val iconColor: String,
    val features: List<FeaturePlan>,
    val whatElse: List<WhatElsePlan>,
    val cta: CtaPlan? = null,
    val order: Int? = 0
)
