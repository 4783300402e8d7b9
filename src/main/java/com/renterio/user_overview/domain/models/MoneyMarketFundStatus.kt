/*
 * Lists six money market fund statuses, from ACTIVE through UNKNOWN.
 */
package com.renterio.user_overview.domain.models

enum class MoneyMarketFundStatus {
    ACTIVE,
    NEEDS_DATA,
    PENDING,
    FROZEN,
    ON_BOARDING_NOT_STARTED,
    UNKNOWN,
}
