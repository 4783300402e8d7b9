/*
 * Snapshot of the chosen loan types plus the pre-approved and lender-fee filter flags.
 */
package com.renterio.app.features.switching.view.models

data class LoanYourPreferencesView(
    val loanTypes: List<LoanType>,
    val preApprovedOnly: Boolean,
    val excludeLendersFee: Boolean
)
