/*
 * Holds one applicant's loan recommendation inputs: income, housing costs, current and previous
 * address, employment, household details and lender filters.
 */
package com.renterio.app.features.switching.models

import com.renterio.utilities.Amount

/**
 * As a data class, equals, hashCode and copy cover every property, including the mutable details
 * and filterLoanType lists, so changing those lists changes the hash, and copies share the same
 * lists. Income and rent or mortgage payment use Amount, while other expenses and existing loan
 * payments are plain Int.
 */
data class LoanRecommendation(
        val timeAtBank: Int,
        val switchType: String,
        val incomePayFrequency: String,
        val rentalMortgagePayment: Amount,
        val prevAddress1: String?,
        val prevAddress2: String?,
        val excludeLenderFees: Boolean,
        val numberOfDependents: Int,
        val residenceType: String,
        val otherExpenses: Int,
        val monthsAtAddress: Int,
        val maritalStatus: String,
        val prevCounty: String?,
        val details: MutableList<PersonalLoanParametersDetails>,
        val preApprovedOnly: Boolean,
        val existingLoanPayments: Int,
        val incomeSource: String,
        val phoneNumber: String,
        val hasPension: Boolean,
        val gender: String,
        val prevMonthsAtAddress: Int?,
        val monthlyIncome: Amount,
        val employerName: String?,
        val filterLoanType: MutableList<String>?,
        val employmentIndustry: String?,
        val monthsAtEmployer: Int?,
        val prevCity: String?,
        val prevPostcode: String?
)
