/*
 * Enumerates four order disclaimer kinds, split across stocks, crypto and funds.
 */
package com.renterio.investments.order.orderpreview.entity

enum class OrderDisclaimerType {
    STOCKS_RISK_DISCLOSURE,
    STOCKS_REPEAT_INVESTMENT_TERMS_AND_CONDITIONS,
    CRYPTO_RISK_DISCLOSURE_LEARN_MORE,
    FUNDS_RISK_DISCLOSURE_LEARN_MORE
}
