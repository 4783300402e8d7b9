package com.renterio.user_overview.domain.models

/**
 * ONBOARDING_NOT_STARTED is the default briteRenStatus in FeaturesStatuses.
 */
enum class BriteRenStatus {
    ONBOARDING_NOT_STARTED,
    NEEDS_DATA,
    NEEDS_KYC,
    ACTIVE,
}
