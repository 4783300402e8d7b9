/*
 * Holds the header values for the tracker content: plan id, days left, multiplier text and the
 * total and completed segment step counts.
 */
package com.renterio.quasarex.ui.tracker

import com.renterio.quasarex.domain.model.SubscriptionPlanId

data class HeaderUiState(
    val subscriptionPlanId: SubscriptionPlanId,
    val remainingDays: Int,
    val valueMultiplier: String,
    val totalSegmentSteps: Int,
    val completedSegmentSteps: Int
)
