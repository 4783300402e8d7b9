/*
 * Parcelable arguments for starting a subscription from an upsell source.
 */
package com.renterio.subscription_impl.domain.models

import android.os.Parcelable
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import kotlinx.parcelize.Parcelize

/**
 * hasTrialAvailable defaults to true only when freeTrialDuration is above zero: 7 gives true, 0
 * gives false.
 */
@Parcelize
data class StartSubscriptionDetails(val source: SubscriptionUpsellSource,
    val freeTrialDuration: Int, val hasTrialAvailable: Boolean = freeTrialDuration > 0): Parcelable
