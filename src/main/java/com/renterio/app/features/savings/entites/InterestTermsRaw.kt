/*
 * Holds raw interest terms and converts them to the domain InterestTerms, passing summary and
 * terms through unchanged.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.InterestTerms
import com.renterio.app.features.savings.models.InterestType
import com.renterio.utilities.empty

data class InterestTermsRaw(
    private val product: InterestTypeRaw?,
    private val summary: String,
    private val terms: String
) {
    companion object {
        fun empty(): InterestTermsRaw {
            return InterestTermsRaw(
                product = null,
                summary = String.empty(),
                terms = String.empty()
            )
        }
    }

    /**
     * A null product, which empty() produces, becomes InterestType.NO_INTEREST because the raw
     * enum has no constant for it.
     */
    fun toDomain(): InterestTerms {
        return InterestTerms(
            interestType = product?.toInterestType() ?: InterestType.NO_INTEREST,
            summaryOfTerms = summary,
            termsAndConditions = terms
        )
    }
}
