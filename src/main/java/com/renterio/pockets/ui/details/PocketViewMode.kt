/*
 * Names the two modes the pocket details screen can open in.
 */
package com.renterio.pockets.ui.details

enum class PocketViewMode {
    ACCOUNT,
    MONEY_MARKET_FUND,
}
