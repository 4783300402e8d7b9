/*
 * Maps onboarding status strings to enum entries, each entry holding its string form.
 */
package com.renterio.app.features.investments.models

enum class InvestmentsOnboardingStatus(val status: String) {
    UNKNOWN(""), PENDING("pending"), NEEDS_DATA("needs_data"), NEED_CONFIRM("needs_confirm"), COMPLETED("completed");

    companion object {
        /**
         * Throws NoSuchElementException when no entry matches the given string.
         */
        fun from(status: String): InvestmentsOnboardingStatus = enumValues<InvestmentsOnboardingStatus>().first { it.status == status }

    }
}
