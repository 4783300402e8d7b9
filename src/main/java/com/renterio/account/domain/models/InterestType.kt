/*
 * Fixed set of interest types: easy-access tiers, notice periods, and no interest.
 */
package com.renterio.account.domain.models

enum class InterestType {
    EASY_ACCESS_FREE,
    EASY_ACCESS_PREMIUM,
    EASY_ACCESS_HIGHEST,
    NOTICE_PERIOD_35D,
    NOTICE_PERIOD_95D,
    NO_INTEREST;
}
