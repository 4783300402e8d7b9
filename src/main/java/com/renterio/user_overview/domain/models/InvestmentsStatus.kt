/*
 * Seven investment status values; FeaturesStatuses defaults three fields to
 * ON_BOARDING_NOT_STARTED.
 */
package com.renterio.user_overview.domain.models

enum class InvestmentsStatus {
    ON_BOARDING_NOT_STARTED,
    NEEDS_DATA,
    NEEDS_CONFIRM,
    PENDING_KYC,
    NEEDS_KYC,
    PENDING,
    COMPLETED,
}
