/*
 * Closed set of four account kinds, one of them POCKET.
 */
package com.renterio.transfer.domain.models

enum class TransfersAccountType {
    MUTUAL_FUND,
    MONEY_MARKET_FUND,
    SIPP_FUND,
    POCKET
}
