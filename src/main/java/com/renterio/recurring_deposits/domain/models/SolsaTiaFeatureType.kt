/*
 * Lists the SolsaTia feature kinds a feed item can carry, ending with an UNKNOWN entry.
 */
package com.renterio.recurring_deposits.domain.models

enum class SolsaTiaFeatureType {
    PAYDAY,
    ROUNDUPS,
    RAINYDAY,
    FIFTY_TWO_WEEKS_CHALLENGE,
    ONE_PENNY_CHALLENGE,
    WEEKLY,
    AUTOMATIC,
    NAUGHTY,
    CASH_ISA,
    MMF,
    STOCKS,
    UNKNOWN;
}
