/*
 * Snapshot of the income step's inputs; only the employment data may be null.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.utilities.Amount

data class LoanYourIncomeView(
    val incomeAmount: Amount,
    val payHowOften: IncomePayFrequencyType,
    val employmentData: EmploymentData?,
    val bankCustomerLength: Int
)
