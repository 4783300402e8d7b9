package com.renterio.money_market_fund_impl.ui.learnMoreScreen

/**
 * The topic of the fund details' "learn more" screen, one per section that offers it: the
 * variable annual rate, the fees, the bond fund, its low risk and its risk level.
 */
enum class LearnMoreType {
    BOND,
    FEES,
    LOW_RISK,
    RISK_LEVEL,
    VAR,
}
