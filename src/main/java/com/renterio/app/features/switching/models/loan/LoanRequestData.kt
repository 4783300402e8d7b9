/*
 * Carries the values of a loan request together; all are required except rentMortgageAmount, which
 * may be null.
 */
package com.renterio.app.features.switching.models.loan

import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.utilities.Amount

data class LoanRequestData(
    val amount: Amount,
    val term: LoanTerm,
    val reason: LoanPurpose,
    val title: Title,
    val residentialStatus: ResidentialStatus,
    val rentMortgageAmount: Amount?
)
