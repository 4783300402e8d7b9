/*
 * Holds all the fund details screen shows: fund facts, investor document link, variable annual
 * rate, and flags for loading, error and the deposit button. Every field has a default, so State()
 * is a valid empty state.
 */
package com.renterio.money_market_fund_impl.ui.fundDetailsScreen

internal data class State(
    val about: About = About(),
    val investorInfo: InvestorInfo = InvestorInfo(),
    val varAnnualRate: VarAnnualRate = VarAnnualRate(),
    val error: Error? = null,
    val isLoading: Boolean = false,
    val shouldShowDepositButton: Boolean = false,
    val onStartClick: () -> Unit = {},
) {
    // The default RiskLevel(0) passes RiskLevel's 0..7 check, so About() never throws.
    data class About(
        val fundManager: String = "",
        val fundName: String = "",
        val fundSize: String = "",
        val yield: String = "",
        val fundManagerFee: String = "",
        val serviceFee: String = "",
        val started: String = "",
        val riskLevel: RiskLevel = RiskLevel(0),
    )

    data class InvestorInfo(
        val title: String = "",
        val documentUrl: String = "",
    )

    data class VarAnnualRate(
        val value: String = "",
        val lastUpdate: String = "",
    )
}
