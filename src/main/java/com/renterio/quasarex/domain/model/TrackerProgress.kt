package com.renterio.quasarex.domain.model

/**
 * Aggregate domain model representing the complete subscription checklist tracker state.
 *
 * @property planName Name of the subscription plan
 * @property completedMissions List of missions already completed by the user
 * @property remainingMissions List of missions still remaining to be completed
 * @property subscriptionPlanInfo Plan-specific information including progress
 * @property disclaimerText Disclaimer text for display
 */
data class TrackerProgress(
    val planName: String,
    val completedMissions: List<Mission>,
    val remainingMissions: List<Mission>,
    val subscriptionPlanInfo: SubscriptionPlanInfo,
    val disclaimerText: String,
)
