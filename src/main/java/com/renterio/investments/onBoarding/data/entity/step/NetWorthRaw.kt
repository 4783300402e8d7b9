/*
 * Maps the net-worth brackets sent as JSON strings to the domain NetWorth enum.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.investments.onBoarding.domain.model.step.NetWorth
import com.squareup.moshi.Json

enum class NetWorthRaw {
    @Json(name = "0_25k") LESS_THAN_25K,
    @Json(name = "25k_100k") FROM_25K_TO_100K,
    @Json(name = "100k_500k") FROM_100K_TO_500K,
    @Json(name = "500k_1m") FROM_500K_TO_1M,
    @Json(name = "1m+") MORE_THAN_1M;

    /**
     * The when has no else branch and is exhaustive, so adding a constant here fails to compile
     * until it gets a NetWorth mapping.
     */
    fun toNetWorth(): NetWorth = when (this) {
        LESS_THAN_25K -> NetWorth.LESS_THAN_25K
        FROM_25K_TO_100K -> NetWorth.FROM_25K_TO_100K
        FROM_100K_TO_500K -> NetWorth.FROM_100K_TO_500K
        FROM_500K_TO_1M -> NetWorth.FROM_500K_TO_1M
        MORE_THAN_1M -> NetWorth.MORE_THAN_1M
    }
}
