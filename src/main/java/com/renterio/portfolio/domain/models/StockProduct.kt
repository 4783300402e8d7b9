package com.renterio.portfolio.domain.models

/**
 * Company is non-null, so every product carries a company logo and name.
 */
data class StockProduct (
    /**
     * The symbol of the product.
     */
    val symbol: String,

    val company: StockCompany,
)
