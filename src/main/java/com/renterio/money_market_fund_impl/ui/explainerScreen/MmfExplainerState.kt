/*
 * Models the explainer's detail views: a loading placeholder, sections with no data, and sections
 * carrying ready-made strings. FundInformation also carries the click action for the key investor
 * document.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.RiskLevel

sealed interface MmfExplainerState {
    data object Loading : MmfExplainerState
    data object NoLimitOnAnyAmount : MmfExplainerState
    /**
     * yield is backtick-quoted because Kotlin reserves that identifier.
     */
    data class MarketLeadingReturns(
        val `yield`: String,
        val plumFees: String,
        val fundManagerFees: String
    ) : MmfExplainerState

    data object EasyAccess : MmfExplainerState
    data object YourMoneyIsSecure : MmfExplainerState
    data class FundInformation(
        val fundManager: String,
        val fundName: String,
        val started: String,
        val fundSize: String,
        val riskLevel: RiskLevel,
        val onKeyInvestorClick: () -> Unit,
    ) : MmfExplainerState
}
