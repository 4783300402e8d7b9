/*
 * Lists six availability states; this code attaches no behavior or ordering to them.
 */
package com.renterio.money_market_fund.domain.models

enum class MmfOperationalAvailabilityStatus {
    ACTIVE,
    PENDING_CHECKS,
    NEEDS_DATA,
    ON_BOARDING_NOT_STARTED,
    FORBIDDEN,
    FROZEN
}
