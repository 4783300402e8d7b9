/*
 * Pairs a deposit status with an estimated date that defaults to empty.
 */
package com.renterio.app.features.investments.view.model

data class InvestDepositConfirmationView(
    val status: InvestDepositStatusView,
    val estimatedDate: String = ""
)
