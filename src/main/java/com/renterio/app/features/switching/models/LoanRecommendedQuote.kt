/*
 * Holds one loan offer as immutable values: lender details, repayment amounts, rates, fees and
 * links. Java serialization of an instance also needs each non-null referenced type, such as
 * Amount or Supplier, to be serializable.
 */
package com.renterio.app.features.switching.models

import com.renterio.app.features.switching.view.models.LoanType
import com.renterio.utilities.Amount
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover every constructor property; lenderRatingUrl and
 * aprExplanation are the only nullable ones.
 */
data class LoanRecommendedQuote(
    val provider: String,
    val loanTerm: Int,
    val id: String,
    val monthlyRepayment: Amount,
    val totalRepayment: Amount,
    val terms: String,
    val costOfCredit: Amount,
    val fees: Amount,
    val logo: String,
    val loanAmount: Amount,
    val supplier: Supplier,
    val preApproved: Boolean,
    val description: String,
    val type: LoanType,
    val redirectedUrl: String,
    val repApr: Double,
    val lenderRatingUrl: String?,
    val badge: String,
    val secured: Boolean,
    val referralLink: String,
    val apr: Double,
    val switchType: String,
    val aprExplanation: AprExplanation?,
    val representativeExample: String
): Serializable
