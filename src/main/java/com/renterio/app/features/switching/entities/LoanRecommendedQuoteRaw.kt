/*
 * Holds a raw, fully nullable record of a recommended loan quote and turns it into the non-null
 * LoanRecommendedQuote model. Each raw field is read once during conversion and replaced by a
 * default when absent: zero for numbers, false for flags, the empty value of Amount or Supplier
 * for nested objects, and toSafeString or toSafeDouble for text and the representative APR. Nested
 * amount, supplier and APR-explanation objects convert themselves through their own mapping
 * methods.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.LoanRecommendedQuote
import com.renterio.app.features.switching.models.Supplier
import com.renterio.app.features.switching.view.models.LoanType
import com.renterio.app.utils.toSafeDouble
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

/**
 * Every property is private, nullable and defaults to null, so an instance can be built from
 * partial data, and the values are readable only through toLoanRecommendedQuote.
 */
data class LoanRecommendedQuoteRaw(
    private val provider: String? = null,
    private val loan_term: Int? = null,
    private val id: String? = null,
    private val monthly_repayment: AmountRaw? = null,
    private val total_repayment: AmountRaw? = null,
    private val terms: String? = null,
    private val cost_of_credit: AmountRaw? = null,
    private val fees: AmountRaw? = null,
    private val logo: String? = null,
    private val loan_amount: AmountRaw? = null,
    private val supplier: SupplierRaw? = null,
    private val pre_approved: Boolean? = null,
    private val description: String? = null,
    private val type: String? = null,
    private val redirect_url: String? = null,
    private val rep_apr: Double? = null,
    private val lender_rating_url: String? = null,
    private val badge: String? = null,
    private val secured: Boolean? = null,
    private val referral_link: String? = null,
    private val apr: Double? = null,
    private val switch_type: String? = null,
    private val apr_explanation: AprExplanationRaw? = null,
    private val rep_example: String? = null
) {

    /**
     * Only lenderRatingUrl and aprExplanation may stay null in the result. A missing apr becomes
     * 0.0 directly, while rep_apr goes through toSafeDouble. The raw type string, null included,
     * is handed to LoanType.fromString to pick the enum. For example, a quote with loan_term null
     * and pre_approved null maps to loanTerm 0 and preApproved false.
     */
    fun toLoanRecommendedQuote(): LoanRecommendedQuote = LoanRecommendedQuote(
        provider = provider.toSafeString(),
        loanTerm = loan_term ?: 0,
        id = id.toSafeString(),
        monthlyRepayment = monthly_repayment?.toAmount() ?: Amount.empty(),
        totalRepayment = total_repayment?.toAmount() ?: Amount.empty(),
        terms = terms.toSafeString(),
        costOfCredit = cost_of_credit?.toAmount() ?: Amount.empty(),
        fees = fees?.toAmount() ?: Amount.empty(),
        logo = logo.toSafeString(),
        loanAmount = loan_amount?.toAmount() ?: Amount.empty(),
        supplier = supplier?.toSupplier() ?: Supplier.empty(),
        preApproved = pre_approved ?: false,
        description = description.toSafeString(),
        type = LoanType.fromString(type),
        redirectedUrl = redirect_url.toSafeString(),
        repApr = rep_apr.toSafeDouble(),
        lenderRatingUrl = lender_rating_url,
        badge = badge.toSafeString(),
        secured = secured ?: false,
        referralLink = referral_link.toSafeString(),
        apr = apr ?: 0.0,
        switchType = switch_type.toSafeString(),
        aprExplanation = apr_explanation?.toAprExplanation(),
        representativeExample = rep_example.toSafeString()
    )

    companion object {
        // Fills each field with an empty string, zero, false or an empty nested raw object, but
        // leaves lender_rating_url and apr_explanation null, matching the two fields the
        // conversion keeps nullable.
        fun empty(): LoanRecommendedQuoteRaw = LoanRecommendedQuoteRaw(
            provider = String.empty(),
            secured = false,
            pre_approved = false,
            loan_term = 0,
            id = String.empty(),
            monthly_repayment = AmountRaw.empty(),
            total_repayment = AmountRaw.empty(),
            terms = String.empty(),
            cost_of_credit = AmountRaw.empty(),
            fees = AmountRaw.empty(),
            logo = String.empty(),
            loan_amount = AmountRaw.empty(),
            supplier = SupplierRaw.empty(),
            description = String.empty(),
            type = String.empty(),
            redirect_url = String.empty(),
            rep_apr = 0.0,
            lender_rating_url = null,
            badge = String.empty(),
            referral_link = String.empty(),
            apr = 0.0,
            switch_type = String.empty(),
            apr_explanation = null,
            rep_example = String.empty()
        )
    }
}
