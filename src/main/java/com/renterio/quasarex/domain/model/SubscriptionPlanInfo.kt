package com.renterio.quasarex.domain.model

/**
 * Domain model containing subscription plan details for the tracker.
 *
 * @property subscriptionPlanId Strongly-typed subscription plan identifier
 * @property valueMultiplier Formatted multiplier string
 * @property totalSteps Total number of missions required to complete subscription
 * @property completedSteps Number of missions completed by user
 * @property remainingDays Total remaining days for subscription completion
 */
data class SubscriptionPlanInfo(
    val subscriptionPlanId: SubscriptionPlanId,
    val valueMultiplier: String,
    val totalSteps: Int,
    val completedSteps: Int,
    val remainingDays: Int,
)
