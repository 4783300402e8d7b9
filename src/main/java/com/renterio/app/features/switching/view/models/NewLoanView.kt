/*
 * Immutable holder of the amount, purpose and duration in months of a new loan.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.utilities.Amount

data class NewLoanView(
    val loanAmount: Amount,
    val loanPurpose: LoanPurpose,
    val loanMonthsDuration: Int
)
