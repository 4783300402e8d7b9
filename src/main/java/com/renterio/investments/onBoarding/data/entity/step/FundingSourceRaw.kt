/*
 * Holds the funding sources as read from JSON, where @Json gives each constant its snake_case wire
 * name, and converts each one to the domain FundingSource of the same name.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.investments.onBoarding.domain.model.step.FundingSource
import com.squareup.moshi.Json

enum class FundingSourceRaw {

    @Json(name = "employment_income")
    EMPLOYMENT_INCOME,

    @Json(name = "investments")
    INVESTMENTS,

    @Json(name = "inheritance")
    INHERITANCE,

    @Json(name = "business_income")
    BUSINESS_INCOME,

    @Json(name = "savings")
    SAVINGS,

    @Json(name = "family")
    FAMILY;

    /**
     * The when has no else branch, so a constant added here must get a domain mapping before the
     * code compiles.
     */
    fun toFundingSource(): FundingSource {
        return when (this) {
            EMPLOYMENT_INCOME -> FundingSource.EMPLOYMENT_INCOME
            INVESTMENTS -> FundingSource.INVESTMENTS
            INHERITANCE -> FundingSource.INHERITANCE
            BUSINESS_INCOME -> FundingSource.BUSINESS_INCOME
            SAVINGS -> FundingSource.SAVINGS
            FAMILY -> FundingSource.FAMILY
        }
    }

}
