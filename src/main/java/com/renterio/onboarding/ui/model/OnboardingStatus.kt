/*
 * Names the onboarding stages and converts between each stage and its status string.
 */
package com.renterio.onboarding.ui.model

enum class OnboardingStatus(val status: String = "personal_details") {
    PERSONAL_DETAILS(status = "personal_details"),
    INSTITUTION_LINK(status = "institution_link"),
    FUNDING_SOURCE_SETUP(status = "funding_source_setup"),
    COMPLETED(status = "completed");

    companion object {
        /**
         * A linear scan over the constants; a string matching no status makes first throw
         * NoSuchElementException rather than return null.
         */
        fun from(status: String): OnboardingStatus = OnboardingStatus.values().first { it.status == status }
    }
}
