/*
 * Converts a LoanRequestDetails model into a flat raw record of its amount, term and purpose.
 */
package com.renterio.app.features.switching.entities.loan

import com.renterio.app.features.switching.entities.AmountRaw
import com.renterio.app.features.switching.models.loan.LoanRequestDetails

data class LoanRequestDetailsRaw(
  private val current_loan_amount: AmountRaw,
  private val current_loan_term: Int,
  private val current_loan_purpose: String
) {
  companion object {
    /**
     * Keeps only the term's month count and the purpose's code, and converts the amount through
     * AmountRaw.fromAmount.
     */
    fun fromLoanRequestDetails(details: LoanRequestDetails): LoanRequestDetailsRaw = LoanRequestDetailsRaw(
      AmountRaw.fromAmount(details.amount),
      details.term.durationInMonths,
      details.purpose.code
    )
  }
}
