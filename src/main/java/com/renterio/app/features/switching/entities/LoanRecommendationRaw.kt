/*
 * Holds a loan recommendation's applicant inputs (income, housing, employment, address history and
 * filter choices) in snake_case fields, each nullable and null by default. The companion gives two
 * ways to build one: a filled default through empty(), or a copy of a LoanRecommendation model
 * through toLoanRecommendationRaw. Money fields are converted with AmountRaw.fromAmount and each
 * detail entry with PersonalLoanParametersDetailsRaw.toPersonalLoanParametersDetailsRaw.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.LoanRecommendation
import com.renterio.utilities.empty

/**
 * Every property is private, so other code cannot read fields by name; it builds instances through
 * the constructor or the companion factories.
 */
data class LoanRecommendationRaw(
    private val time_at_bank: Int? = null,
    private val switch_type: String? = null,
    private val income_pay_frequency: String? = null,
    private val rental_mortgage_payment: AmountRaw? = null,
    private val prev_address_1: String? = null,
    private val exclude_lender_fees: Boolean? = null,
    private val number_of_dependents: Int? = null,
    private val residence_type: String? = null,
    private val other_expenses: Int? = null,
    private val months_at_address: Int? = null,
    private val marital_status: String? = null,
    private val prev_county: String? = null,
    private val details: List<PersonalLoanParametersDetailsRaw>? = null,
    private val pre_approved_only: Boolean? = null,
    private val existing_loan_payments: Int? = null,
    private val income_source: String? = null,
    private val phone_number: String? = null,
    private val has_pension: Boolean? = null,
    private val gender: String? = null,
    private val prev_months_at_address: Int? = null,
    private val monthly_income: AmountRaw? = null,
    private val employer_name: String? = null,
    private val filter_loan_type: List<String>? = null,
    private val employment_industry: String? = null,
    private val months_at_employer: Int? = null,
    private val prev_city: String? = null,
    private val prev_postcode: String? = null
) {
    /**
     * Both factories live here so callers can build an instance without knowing the full parameter
     * list.
     */
    companion object {
        /**
         * Not every field gets a blank value here: the five previous-address fields
         * (prev_address_1, prev_county, prev_months_at_address, prev_city, prev_postcode) stay
         * null. The others get 0, false, String.empty(), an empty list or AmountRaw.empty(), so
         * code that treats null as "no previous address" still sees that case.
         */
        fun empty() = LoanRecommendationRaw(
            time_at_bank = 0,
            switch_type = String.empty(),
            income_pay_frequency = String.empty(),
            rental_mortgage_payment = AmountRaw.empty(),
            prev_address_1 = null,
            exclude_lender_fees = false,
            number_of_dependents = 0,
            residence_type = String.empty(),
            other_expenses = 0,
            months_at_address = 0,
            marital_status = String.empty(),
            prev_county = null,
            details = listOf(),
            pre_approved_only = false,
            existing_loan_payments = 0,
            income_source = String.empty(),
            phone_number = String.empty(),
            has_pension = false,
            gender = String.empty(),
            prev_months_at_address = null,
            monthly_income = AmountRaw.empty(),
            employer_name = String.empty(),
            filter_loan_type = listOf(),
            employment_industry = String.empty(),
            months_at_employer = 0,
            prev_city = null,
            prev_postcode = null
        )

        /**
         * Arguments are passed by position, so their order must match the constructor exactly. For
         * example, numberOfDependents lands in the seventh slot, number_of_dependents. Many
         * neighbouring parameters share a type (Int? or String?), so a reordered constructor would
         * silently swap values with no compile error.
         */
        fun toLoanRecommendationRaw(loanRecommendation: LoanRecommendation) = LoanRecommendationRaw(
            loanRecommendation.timeAtBank,
            loanRecommendation.switchType,
            loanRecommendation.incomePayFrequency,
            AmountRaw.fromAmount(loanRecommendation.rentalMortgagePayment),
            loanRecommendation.prevAddress1,
            loanRecommendation.excludeLenderFees,
            loanRecommendation.numberOfDependents,
            loanRecommendation.residenceType,
            loanRecommendation.otherExpenses,
            loanRecommendation.monthsAtAddress,
            loanRecommendation.maritalStatus,
            loanRecommendation.prevCounty,
            loanRecommendation.details.map { PersonalLoanParametersDetailsRaw.toPersonalLoanParametersDetailsRaw(it) },
            loanRecommendation.preApprovedOnly,
            loanRecommendation.existingLoanPayments,
            loanRecommendation.incomeSource,
            loanRecommendation.phoneNumber,
            loanRecommendation.hasPension,
            loanRecommendation.gender,
            loanRecommendation.prevMonthsAtAddress,
            AmountRaw.fromAmount(loanRecommendation.monthlyIncome),
            loanRecommendation.employerName,
            loanRecommendation.filterLoanType,
            loanRecommendation.employmentIndustry,
            loanRecommendation.monthsAtEmployer,
            loanRecommendation.prevCity,
            loanRecommendation.prevPostcode
        )
    }
}
