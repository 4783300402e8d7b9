/*
 * Lists five operational availability states; declaration order fixes each ordinal.
 */
package com.renterio.cash_isa.domain.models

enum class BriteRenOperationalAvailabilityStatus {
    ACTIVE,
    PENDING_CHECKS,
    NEEDS_DATA,
    ONBOARDING_NOT_STARTED,
    FORBIDDEN,
}
