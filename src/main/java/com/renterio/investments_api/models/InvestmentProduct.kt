/*
 * Names two products; takeHighest defaults to STOCKS when given no status pairs.
 */
package com.renterio.investments_api.models

enum class InvestmentProduct {
    STOCKS,
    MUTUAL_FUNDS,
}
