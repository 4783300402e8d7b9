/*
 * Pocket categories that Pocket's isPrimary, isInterest and isMoneyMarketFund checks test against.
 */
package com.renterio.pockets.ui.list

enum class PocketType {
    PRIMARY,
    INTEREST,
    SAVINGS,
    MONEY_MARKET_FUND,
    CARD,
    UNKNOWN
}
