/*
 * Pairs a withdrawal status with an optional estimated date and quote, each having a default.
 */
package com.renterio.app.features.investments.view.model

import com.renterio.app.features.investments.models.CurrentQuote

data class InvestmentsWithdrawConfirmationView(
    val status: InvestmentsWithdrawalStatusView,
    val estimatedDate: String = "",
    val quote: CurrentQuote? = null
)
