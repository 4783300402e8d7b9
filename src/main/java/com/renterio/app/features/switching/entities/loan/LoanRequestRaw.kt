/*
 * Holds a loan switching request as flat fields: a list of detail records and the applicant's
 * contact, address, housing cost, income and employment data. The previous-address fields default
 * to null, so callers may leave them out.
 */
package com.renterio.app.features.switching.entities.loan

import com.renterio.app.features.switching.entities.AmountRaw

/**
 * switch_type is set to personal_loan unless a caller passes another value.
 */
data class LoanRequestRaw(
  private val details: List<LoanRequestDetailsRaw>,
  private val title: String,
  private val number_of_dependents: Int,
  private val phone_number: String,
  private val months_at_address: Int,
  private val residence_type: String,
  private val rental_mortgage_payment: AmountRaw,
  private val prev_postcode: String? = null,
  private val prev_address_1: String?= null,
  private val prev_address_2: String?= null,
  private val prev_city: String?= null,
  private val prev_county: String?= null,
  private val prev_months_at_address: Int? = null,
  private val gross_annual_income: AmountRaw,
  private val income_source: String,
  private val employer_name: String?,
  private val employment_industry: String?,
  private val switch_type: String = "personal_loan"
)
