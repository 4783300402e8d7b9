/*
 * Carries an interest product's summary and full terms as read from JSON and maps them into the
 * domain InterestTerms, keeping both texts unchanged. The product may be null, but summary and
 * terms are non-null.
 */
package com.renterio.account.data.remote.raw

import com.renterio.account.domain.models.InterestTerms
import com.renterio.account.domain.models.InterestType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterestTermsRaw(
    val product: InterestTypeRaw?,
    val summary: String,
    val terms: String
) {
    companion object {
        /** The domain terms of a response; a missing product reads as NO_INTEREST. */
        fun fromJson(raw: InterestTermsRaw): InterestTerms = InterestTerms(
            interestType = raw.product?.toInterestType() ?: InterestType.NO_INTEREST,
            summaryOfTerms = raw.summary,
            termsAndConditions = raw.terms,
        )
    }
}
