/*
 * Enumerates seven onboarding states, including data, confirmation and KYC stages, with COMPLETED
 * declared last.
 */
package com.renterio.sipp.domain.models

enum class OnboardingStatus {
    ON_BOARDING_NOT_STARTED,
    NEEDS_DATA,
    NEEDS_CONFIRM,
    PENDING_KYC,
    PENDING,
    NEEDS_KYC,
    COMPLETED;
}
