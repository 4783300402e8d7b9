/*
 * Serializable value holding the current loan's amount, supplier, monthly payment, purpose, credit
 * type, payment month, term and interest, all required.
 */
package com.renterio.app.features.switching.models

import com.renterio.utilities.Amount
import java.io.Serializable

data class LoanParametersDetails(
    val currentLoanAmount: Amount,
    val supplierId: String,
    val currentMonthlyPayment: Amount,
    val currentLoanPurpose: String,
    val creditType: String,
    val currentLoanPaymentMonth: Int,
    val currentLoanTerm: Int,
    val currentInterest: Double,
):Serializable
