/*
 * Classifies funds as savings, a funding source or an investment account.
 */
package com.renterio.app.features.investments.view.model

import java.io.Serializable

enum class InvestmentsFundsType : Serializable{
    SAVINGS,
    FUNDING_SOURCE,
    INVESTMENT_ACCOUNT
}
