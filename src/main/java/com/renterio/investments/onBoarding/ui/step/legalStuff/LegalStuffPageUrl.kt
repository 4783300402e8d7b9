package com.renterio.investments.onBoarding.ui.step.legalStuff

/**
 * The documents that the legal step links to; the view model opens each at its link in the step's
 * options.
 */
enum class LegalStuffPageUrl {
    STOCK_TERMS_URL,
    PRIVACY_NOTICE_URL,
    RISK_WARNING_URL,
    ORDER_HANDLING_POLICY_URL,
    ALPACA_CUSTOMER_AGREEMENT_URL,
}
