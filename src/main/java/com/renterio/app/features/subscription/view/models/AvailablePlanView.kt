/*
 * Converts a subscription plan into a display model and back, and fills a subscription card view
 * from that model. fromAvailablePlan copies the plan and derives the display-only fields: a tint
 * attribute chosen by plan type, gradient hex colours with a fallback, a promoted feature and an
 * investments flag. toAvailablePlan copies the shared fields back but drops those derived ones.
 */
package com.renterio.app.features.subscription.view.models

import com.renterio.app.R
import com.renterio.app.features.subscription.models.AvailablePlan
import com.renterio.app.features.subscription.models.AvailablePlanType
import com.renterio.app.features.subscription.models.CardPlan
import com.renterio.app.features.subscription.models.CtaPlan
import com.renterio.app.features.subscription.models.FeaturePlanType
import com.renterio.app.features.subscription.models.PricingPlan
import com.renterio.app.features.subscription.models.TitlePlan
import com.renterio.ui.cards.PlumSubscriptionCardView
import com.renterio.ui.utils.getLocaleCompat

/**
 * Used for each gradient end when the plan has no card or the card gives no colour for that end.
 */
private const val FALLBACK_HEX_COLOR = "#00B395"

data class AvailablePlanView(
    val name: String,
    val type: AvailablePlanType? = null,
    val title: TitlePlan? = null,
    val card: CardPlan? = null,
    val pricing: List<PricingPlan>,
    val trialAvailable: Boolean,
    val trialDuration: Int,
    val iconColor: String,
    val features: List<FeaturePlanView>,
    val whatElse: List<WhatElsePlanView>,
    val cta: CtaPlan? = null,

    val tintColor: Int,

    val startHexColor: String,
    val endHexColor: String,

    val promotedFeaturePlanView: FeaturePlanView?,
    val showInvestmentsInfoLabel: Boolean = false
) {
    /**
     * Background and badge come from the plan type, and text comes from the card, so a null card
     * leaves the title and below-amount text null.
     */
    fun populatePlumSubscriptionCard(pscv: PlumSubscriptionCardView) {
        val view = PlanTypeView.fromAvailablePlanType(type)

        pscv.setBackgroundResource(view.backgroundRes)
        pscv.setTitle(card?.subtitle)
        // Only the first pricing entry is shown, formatted with the view's locale; an empty
        // pricing list makes first() throw.
        pscv.setAmount(pricing.first().amount.formatCurrency(pscv.getLocaleCompat()))
        pscv.setBadgeBackgroundResource(view.iconRes)
        pscv.setBelowAmount(card?.priceSubtitle)
    }

    fun toAvailablePlan(): AvailablePlan = AvailablePlan(
        name = name,
        type = type,
        title = title,
        card = card,
        pricing = pricing,
        trialAvailable = trialAvailable,
        trialDuration = trialDuration,
        iconColor = iconColor,
        features = features.map { it.toFeaturePlan() },
        whatElse = whatElse.map { it.toWhatElsePlan() },
        cta = cta
    )

    companion object {
        fun fromAvailablePlan(plan: AvailablePlan): AvailablePlanView = AvailablePlanView(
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
            tintColor = getTintColor(plan.type),
            startHexColor = plan.card?.startColor ?: FALLBACK_HEX_COLOR,
            endHexColor = plan.card?.endColor ?: FALLBACK_HEX_COLOR,
            promotedFeaturePlanView = plan.features.firstOrNull { it.highlighted }?.let { FeaturePlanView.fromFeaturePlan(it) },
            showInvestmentsInfoLabel = plan.features.any { it.type == FeaturePlanType.INVESTMENTS }
        )

        // Returns a theme attribute id, which callers must resolve against a theme; a null or
        // unlisted type gets the basic gradient start.
        private fun getTintColor(type: AvailablePlanType?): Int = when (type) {
            AvailablePlanType.PRO_2,
            AvailablePlanType.PRO_3,
            AvailablePlanType.EU_PRO -> R.attr.subscriptionProGradientColorStart
            AvailablePlanType.ULTRA -> R.attr.ultraFeatureTintColour
            AvailablePlanType.PLUS_1 -> R.attr.successColourOnSurface
            else -> R.attr.subscriptionBasicGradientColorStart
        }
    }
}
