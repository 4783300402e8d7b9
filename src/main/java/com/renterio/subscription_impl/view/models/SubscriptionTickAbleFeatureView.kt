/*
 * Holds one feature row for a subscription screen, with its plan type, texts, enabled flag and
 * drawable resource id. The companion factory builds a row from a domain feature plus an icon the
 * caller picks.
 */
package com.renterio.subscription_impl.view.models

import androidx.annotation.DrawableRes

import com.renterio.subscription.domain.models.ManageFeaturePlanType
import com.renterio.subscription.domain.models.SubscriptionDetailsFeature

/**
 * `enabled` is false when omitted, but `icon` has no default and must always be passed.
 */
data class SubscriptionTickAbleFeatureView(
    val type: ManageFeaturePlanType,
    val title: String,
    val subtitle: String,
    val enabled: Boolean = false,
    @DrawableRes
    val icon: Int
) {
    companion object {
        fun fromSubscriptionDetailsFragment(
            details: SubscriptionDetailsFeature,
            @DrawableRes
            icon: Int
        ): SubscriptionTickAbleFeatureView {
            // Arguments are positional, so their order must match the constructor. The details'
            // own `enabled` value replaces the false default.
            return SubscriptionTickAbleFeatureView(
                details.type,
                details.title,
                details.subtitle,
                details.enabled,
                icon
            )
        }
    }
}
