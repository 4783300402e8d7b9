/*
 * Lists nine crypto onboarding and verification states, from ONBOARDING_NOT_STARTED to
 * NOT_ALLOWED.
 */
package com.renterio.user_overview.domain.models

enum class UserOverviewCryptoStatus {
    ONBOARDING_NOT_STARTED,
    NEEDS_DATA,
    PENDING_KYC,
    NEEDS_KYC,
    VERIFIED,
    COMPLETED,
    ACTIVE,
    ERRORED,
    NOT_ALLOWED,
}
