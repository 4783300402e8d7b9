/*
 * Maps each portfolio kind to a comma-separated list of account type names.
 */
package com.renterio.investments.common

enum class PortfolioType(val accountTypes: String) {
    PORTFOLIO_FUNDS_STOCKS("isa,gia,stock,etf"),
    PORTFOLIO_SIPP("sipp")
}
