/*
 * Holds a subscription plan as decoded, with nullable snake_case fields, and converts it into the
 * AvailablePlan model while filling in defaults. Missing lists become empty lists, and the trial
 * flag and duration fall back to false and 0. Nested title, card and cta stay null when absent.
 * The type string goes through AvailablePlanTypeRaw, so unrecognised keys end up as UNKNOWN.
 */
package com.renterio.app.features.subscription.entities

import com.renterio.app.features.subscription.models.AvailablePlan
import com.renterio.app.features.subscription.models.AvailablePlanType
import com.renterio.app.features.subscription.models.CardPlan
import com.renterio.app.features.subscription.models.CtaPlan
import com.renterio.app.features.subscription.models.TitlePlan
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class AvailablePlanRaw(
    val name: String? = null,
    val type: String? = null,
    val title: TitlePlanRaw? = null,
    val card: CardPlanRaw? = null,
    val pricing: List<PricingPlanRaw>? = null,
    val trial_available: Boolean? = false,
    val trial_duration: Int? = 0,
    val icon_color: String? = null,
    val features: List<FeaturePlanRaw>? = null,
    val what_else: List<WhatElsePlanRaw>? = null,
    val cta: CtaPlanRaw? = null,
    val order: Int? = 0
) {

    /**
     * order is passed through unchanged, so a null order reaches the model as null, unlike
     * trial_duration, which falls back to 0.
     */
    fun toAvailablePlan(): AvailablePlan {
        return AvailablePlan(
            name = name.toSafeString(),
            type = AvailablePlanTypeRaw.fromString(type).toAvailablePlanType(),
            title = title?.toTitlePlan(),
            card = card?.toCardPlan(),
            pricing = pricing?.map { it.toPricingPlan() } ?: emptyList(),
            trialAvailable = trial_available ?: false,
            trialDuration = trial_duration ?: 0,
            iconColor = icon_color.toSafeString(),
            features = features?.map { it.toFeaturePlan() } ?: emptyList(),
            whatElse =  what_else?.map { it.toWhatElsePlan() } ?: emptyList(),
            cta = cta?.toCtaPlan(),
            order = order
        )
    }

    companion object {
        /**
         * Unlike the constructor defaults, which leave title, card and cta null, this placeholder
         * sets every field, including non-null nested objects built by their own empty()
         * factories.
         */
        fun empty() = AvailablePlanRaw(
            name = String.empty(),
            type = String.empty(),
            title = TitlePlanRaw.empty(),
            card = CardPlanRaw.empty(),
            pricing = emptyList(),
            trial_available = false,
            trial_duration = 0,
            icon_color = String.empty(),
            features = emptyList(),
            what_else = emptyList(),
            cta = CtaPlanRaw.empty(),
            order = 0
        )
    }
}
