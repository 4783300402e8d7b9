/*
 * Holds one applicant's loan-switching inputs as a single immutable value: identity, current and
 * previous address, employment, income, household spending and result filters. It only stores data
 * and does no validation or parsing. It implements java.io.Serializable, so the whole object can
 * be handed on as one serialized unit.
 */
package com.renterio.app.features.switching.models

import com.renterio.utilities.Amount
import java.io.Serializable

/**
 * Every property is non-null and has no default, so callers must supply all of them. Being a data
 * class, equals, hashCode and copy compare or copy all of these fields. Dates such as nextPayDate
 * are kept as raw Strings. Money is split between Amount fields and plain Int fields such as food
 * or bills.
 */
data class LoanParameter(
    val id: String,
    val county: String,
    val incomeSource: String,
    val employmentIndustry: String,
    val bills: Int,
    val resultSortingPreference: Int,
    val details: List<LoanParametersDetails>,
    val residenceType: String,
    val employerName: String,
    val desiredDebtFreeDate: String,
    val prevAddress1: String,
    val monthsAtAddress: Int,
    val food: Int,
    val phoneNumber: String,
    val existingLoanPayments: Int,
    val gender: String,
    val postalCode: String,
    val prevResidenceType: String,
    val nextPayDate: String,
    val transport: Int,
    val monthlyIncome: Amount,
    val prevAddress2: String,
    val timeAtBank: Int,
    val numberOfDependents: Int,
    val address2: String,
    val prevCounty: String,
    val filterLoanType: List<String>,
    val currency: String,
    val otherExpenses: Int,
    val city: String,
    val switchType: String,
    val supplierId: String,
    val prevPostcode: String,
    val months_at_employer: Int,
    val monthly_cost: Amount,
    val address1: String,
    val prevMonthsAtAddress: Int,
    val excludeLenderFees: Boolean,
    val incomePayFrequency: String,
    val rentalMortgagePayment: Amount,
    val hasPension: Boolean,
    val preApprovedOnly: Boolean,
    val prevCity: String,
    val maritalStatus: String
) : Serializable
