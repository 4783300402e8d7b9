/*
 * Lists the onboarding tutorial analytics events, each carrying the readable event name passed to
 * its constructor as eventValue.
 */
package com.renterio.brain.ui.analytics

import com.renterio.analytics.events.AnalyticsEvents

/**
 * The constructor string, not the enum name, is what gets reported, so renaming a constant leaves
 * the tracked name unchanged.
 */
enum class BrainOnboardingEvents(
    override val eventValue: String
) : AnalyticsEvents {

    BRAIN_ONBOARDING_TUTORIAL_LINKED_ACCOUNT("Brain Onboarding Tutorial: Linked account"),
    BRAIN_ONBOARDING_TUTORIAL_RULES("Brain Onboarding Tutorial: Rules"),
    BRAIN_ONBOARDING_TUTORIAL_RAINY_DAY("Brain Onboarding Tutorial: Rainy day"),
    BRAIN_ONBOARDING_TUTORIAL_FTW_CHALLENGE("Brain Onboarding Tutorial: FTW Challenge"),
    BRAIN_ONBOARDING_TUTORIAL_ONE_PENNY_CHALLENGE("Brain Onboarding Tutorial: 1p Challenge"),
    BRAIN_ONBOARDING_TUTORIAL_AUTOMATIC("Brain Onboarding Tutorial: Automatic"),
    BRAIN_ONBOARDING_TUTORIAL_ROUND_UPS("Brain Onboarding Tutorial: Round Ups"),
    BRAIN_ONBOARDING_TUTORIAL_SPLITTER("Brain Onboarding Tutorial: Splitter")
}
