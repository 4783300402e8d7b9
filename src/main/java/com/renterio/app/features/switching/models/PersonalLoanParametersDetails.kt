/*
 * Groups a current loan's amount, purpose and term into one immutable value.
 */
package com.renterio.app.features.switching.models

import com.renterio.utilities.Amount

data class PersonalLoanParametersDetails(
    val currentLoanAmount: Amount,
    val currentLoanPurpose: String,
    val currentLoanTerm: Int
)
