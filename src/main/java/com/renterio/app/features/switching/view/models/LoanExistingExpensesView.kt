/*
 * Pairs two optional amounts, loan payments and monthly outgoings, for display.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.utilities.Amount

data class LoanExistingExpensesView(
    val loanPayments: Amount?,
    val monthlyOutgoings: Amount?
)
