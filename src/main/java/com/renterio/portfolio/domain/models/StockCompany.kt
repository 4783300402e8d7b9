package com.renterio.portfolio.domain.models

/**
 * Both fields are non-null; equality compares logo and name.
 */
data class StockCompany (
    val logo: String,

    /**
     * The name of the company.
     */
    val name: String,
)
