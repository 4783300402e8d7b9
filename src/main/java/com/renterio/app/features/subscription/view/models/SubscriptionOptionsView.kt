/*
 * Describes how one subscription product's offer is shown: its name, promoted, listed and
 * coming-soon features, trial and more flags, theme colour attributes and button label.
 */
package com.renterio.app.features.subscription.view.models

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

data class SubscriptionOptionsView(
    @StringRes val productNameResId: Int,
    val promotedFeature: SubscriptionFeaturesView?,
    val features: List<SubscriptionFeaturesView>,
    val comingSoon: List<SubscriptionFeaturesView>,
    val hasMore: Boolean,
    val hasTrial: Boolean,
    @AttrRes val mainColorAttr: Int,
    @AttrRes val secondaryColorAttr: Int,
    @StringRes val actionButtonStringId: Int,
)
