/*
 * Market kinds; each value keys at most one market_hours row.
 */
package com.renterio.investments.markethours.domain.model

enum class MarketHoursType {
    STOCK,
    ETF
}
