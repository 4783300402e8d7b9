/*
 * Maps the onboarding step strings stored on a user record to enum constants. The view model sends
 * each constant's status string as onboarding_status and parses the returned string back with
 * from.
 */
package com.renterio.app.features.user.view.models

enum class OnboardingStatus(
    val status: String = "personal_details"
) {
    PERSONAL_DETAILS("personal_details"),
    CHAT_SETUP("chat_setup"),
    INSTITUTION_LINK("institution_link"),
    FUNDING_SOURCE_SETUP("funding_source_setup"),
    COMPLETED("completed");

    companion object {

        /**
         * Scans the entries in declaration order and needs an exact, case-sensitive match. For
         * example, "Completed" matches nothing and throws NoSuchElementException.
         */
        fun from(status: String): OnboardingStatus {
            for (state: OnboardingStatus in OnboardingStatus.values()) {
                if(state.status == status) {
                    return state
                }
            }

            throw NoSuchElementException("Array contains no element matching the predicate.")
        }

        /**
         * Same scan as from, but a null or unknown string gives null instead of throwing.
         */
        fun fromNullable(status: String?): OnboardingStatus? {
            for (state: OnboardingStatus in OnboardingStatus.values()) {
                if(state.status == status) {
                    return state
                }
            }

            return null
        }
    }
}
