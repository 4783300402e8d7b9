/*
 * Distinguishes moving money from an account, from a fund, or to a fund.
 */
package com.renterio.app.features.investments.view.model

import java.io.Serializable

enum class InvestmentsFundsMode : Serializable {
    FROM_ACCOUNT,
    FROM_FUND,
    TO_FUND
}
