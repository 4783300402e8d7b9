/*
 * Lists the annual income bands received as JSON strings, with @Json giving each wire name, and
 * maps each one to the domain AnnualIncome of the same name. Because the when is exhaustive, a new
 * band here will not compile until it is mapped.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.investments.onBoarding.domain.model.step.AnnualIncome
import com.squareup.moshi.Json

enum class AnnualIncomeRaw {

    @Json(name = "0_25k")
    LESS_THAN_25K,

    @Json(name = "25k_100k")
    FROM_25K_TO_100K,

    @Json(name = "100k_500k")
    FROM_100K_TO_500K,

    @Json(name = "500k_1m")
    FROM_500K_TO_1M,

    @Json(name = "1m+")
    MORE_THAN_1M;

    fun toAnnualIncome(): AnnualIncome =

        when (this) {
            LESS_THAN_25K -> AnnualIncome.LESS_THAN_25K
            FROM_25K_TO_100K -> AnnualIncome.FROM_25K_TO_100K
            FROM_100K_TO_500K -> AnnualIncome.FROM_100K_TO_500K
            FROM_500K_TO_1M -> AnnualIncome.FROM_500K_TO_1M
            MORE_THAN_1M -> AnnualIncome.MORE_THAN_1M
        }
}
