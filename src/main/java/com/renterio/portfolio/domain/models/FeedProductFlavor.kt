/*
 * Names the product kinds a feed item can carry, including UNKNOWN.
 */
package com.renterio.portfolio.domain.models

enum class FeedProductFlavor {
    STOCK, FUND, ETF, SIPP, UNKNOWN
}
