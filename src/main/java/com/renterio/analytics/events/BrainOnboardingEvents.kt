/*
 * Events for the Brain onboarding tutorial, one entry per tutorial step. Unlike the snake_case
 * names in the other event enums, each eventValue here is title-style text with spaces, capitals
 * and a colon. Any code or query that matches on it must use that exact text.
 */
package com.renterio.analytics.events

enum class BrainOnboardingEvents(override val eventValue: String) : AnalyticsEvents {
    BRAIN_ONBOARDING_TUTORIAL_INTRO("Brain Onboarding Tutorial: Intro"),
    BRAIN_ONBOARDING_TUTORIAL_LINKED_ACCOUNT("Brain Onboarding Tutorial: Linked account"),
    BRAIN_ONBOARDING_TUTORIAL_RULES("Brain Onboarding Tutorial: Rules"),
    BRAIN_ONBOARDING_TUTORIAL_RAINY_DAY("Brain Onboarding Tutorial: Rainy day"),
    BRAIN_ONBOARDING_TUTORIAL_FTW_CHALLENGE("Brain Onboarding Tutorial: FTW Challenge"),
    BRAIN_ONBOARDING_TUTORIAL_AUTOMATIC("Brain Onboarding Tutorial: Automatic"),
    BRAIN_ONBOARDING_TUTORIAL_ROUND_UPS("Brain Onboarding Tutorial: Round Ups"),
    BRAIN_ONBOARDING_TUTORIAL_SPLITTER("Brain Onboarding Tutorial: Splitter")
}
