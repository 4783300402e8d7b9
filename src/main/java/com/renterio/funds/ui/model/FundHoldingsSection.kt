/*
 * Describes a fund's holdings block as one of two holdings shapes, plus whether the user is an
 * investor.
 */
package com.renterio.funds.ui.model

import charts.DonutEntry

data class FundHoldingsSection(
    val fundHoldings: FundHoldings,
    val isInvestor: Boolean,
) {
    /**
     * Because this interface is sealed, an exhaustive when must handle both Bonds and TopHoldings.
     */
    sealed interface FundHoldings {
        data class Bonds(
            val description: String,
            val holdings: List<DonutEntry>,
        ): FundHoldings

        data class TopHoldings(
            val holdings: List<TopCompany>,
        ): FundHoldings
    }

    data class TopCompany(
        val title: String = "",
        val performance: Double = 0.0,
        val imageUrl: String = "",
    )
}
