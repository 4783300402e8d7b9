/*
 * Holds the investment amount bands as read from JSON, where each constant's @Json name is its
 * wire string, and maps each band to the domain InvestmentAppetite of the same name.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.investments.onBoarding.domain.model.step.InvestmentAppetite
import com.squareup.moshi.Json

enum class InvestmentAppetiteRaw {

    @Json(name = "0_5k")
    LESS_THAN_5K,

    @Json(name = "5k_10k")
    FROM_5K_TO_10K,

    @Json(name = "10k_20k")
    FROM_10K_TO_20K,

    @Json(name = "20k_40k")
    FROM_20K_TO_40K,

    @Json(name = "40k_100k")
    FROM_40K_TO_100K,

    /**
     * Unlike the other bands, this wire name holds a single figure rather than a lower_upper pair.
     */
    @Json(name = "100k")
    MORE_THAN_100K;

    /**
     * An exhaustive when with no else, so a new band cannot compile until it is mapped here.
     */
    fun toInvestmentAppetite(): InvestmentAppetite {
        return when (this) {
            LESS_THAN_5K -> InvestmentAppetite.LESS_THAN_5K
            FROM_5K_TO_10K -> InvestmentAppetite.FROM_5K_TO_10K
            FROM_10K_TO_20K -> InvestmentAppetite.FROM_10K_TO_20K
            FROM_20K_TO_40K -> InvestmentAppetite.FROM_20K_TO_40K
            FROM_40K_TO_100K -> InvestmentAppetite.FROM_40K_TO_100K
            MORE_THAN_100K -> InvestmentAppetite.MORE_THAN_100K
        }
    }

}
