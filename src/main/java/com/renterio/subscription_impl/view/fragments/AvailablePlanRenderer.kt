/*
 * Writes a selected plan into the subscription options fragment's binding: the title text and
 * tint, the promoted-feature card, the feature and what-else lists, the investing notice and the
 * continue button. Each section is shown or hidden from the plan's own fields, so a new plan
 * replaces the visibility choices left by the previous one.
 */
package com.renterio.subscription_impl.view.fragments

import android.content.res.ColorStateList
import app.resources.ColorResources
import app.ui.util.ColorParser
import app.ui.util.ViewUtils
import com.renterio.subscription_impl.view.models.AvailablePlanView
import subscription.adapters.FeaturePlanAdapter
import subscription.adapters.WhatElsePlanAdapter
import kotlinx.coroutines.flow.FlowCollector

// Renders the selected plan into the fragment's views; a null plan leaves them untouched.
class AvailablePlanRenderer(
    private val fragment: SubscriptionsOptionsFragment, ) : FlowCollector<Any?> {
     /**
      * The input is typed Any?, so only null or an AvailablePlanView may be emitted here; any
      * other value fails the cast with a ClassCastException.
      */
     public override suspend fun emit(
        value: Any?) {
        (value as AvailablePlanView?)?.let { plan ->
            val binding = fragment.binding
            binding.tvTitle.text = plan.title.text
            val rootView = binding.root
            // The title colour comes from ColorParser.tint, given the theme-resolved brand_light
            // colour and the plan's tint hex.
            val color = ColorParser.tint(
                d2.g_2.b_2.a(rootView.resources,
                    ColorResources.brand_light,
                    rootView.context.theme), plan.tintHexColor)
            binding.tvTitle.setTextColor(color)
            // The divider and the promoted card are toggled together, so the divider only shows
            // when there is a promoted feature.
            when (val promotedPlanReward = plan.promotedFeaturePlanView) {
                null -> {
                    ViewUtils.gone(binding.pmrPromotedFeature)
                    ViewUtils.gone(binding.vDividerCards)
                }
                else -> {
                    ViewUtils.show(binding.pmrPromotedFeature)
                    ViewUtils.show(binding.vDividerCards)
                    promotedPlanReward.toPMR(binding.pmrPromotedFeature, plan.tintHexColor)
                }
            }
            // Highlighted features are left out here; only non-highlighted ones go into the list
            // adapter.
            val featureList = plan.features.filter { featurePlanView -> !featurePlanView.highlighted }
            val featurePlanAdapter = FeaturePlanAdapter(featureList, plan.tintHexColor)
            binding.rvFeatures.apply { setAdapter(featurePlanAdapter) }.also {
                ViewUtils.show(it)
            }
            when (plan.showInvestmentsInfoLabel) {
                true -> {
                    binding.tvInvestingInfo.apply {
                        // When the label is requested but capitalRisk is null, the view is still
                        // shown, with blank text.
                        setText(plan.capitalRisk?.message ?: "")
                    }.also { ViewUtils.show(it) }
                }
                else -> {
                    ViewUtils.gone(binding.tvInvestingInfo)
                }
            }
            val hasWhatElse = plan.whatElse.isNotEmpty()
            when (hasWhatElse) {
                true -> {
                    ViewUtils.show(binding.tvWhatElse)
                    val whatElseAdapter = WhatElsePlanAdapter(plan.whatElse)
                    binding.rvWhatElse.apply {
                        setAdapter(whatElseAdapter)
                    }.also { ViewUtils.show(it) }
                }
                else -> {
                    ViewUtils.gone(binding.tvWhatElse)
                    ViewUtils.gone(binding.rvWhatElse)
                }
            }
            val continueButton = fragment.binding.continueButton
            val startColor = plan.startHexColor
            val endColor = plan.endHexColor
            // ColorStateList uses the first state set that matches, so the empty set must come
            // last as the catch-all. Pressed and selected use endColor, and every other state uses
            // startColor.
            continueButton.setPlumMaterialButtonColorStateList(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()),
                intArrayOf(ColorParser.parseHex(endColor),
                    ColorParser.parseHex(endColor),
                    ColorParser.parseHex(startColor))))
            continueButton.setText(plan.cta.text)
            ViewUtils.show(continueButton)
        }
    }
}
