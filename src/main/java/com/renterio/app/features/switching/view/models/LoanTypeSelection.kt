/*
 * Pairs a loan type with whether the user has it selected.
 */
package com.renterio.app.features.switching.view.models

data class LoanTypeSelection(
    val loanType: LoanType,
    val isSelected: Boolean
)
