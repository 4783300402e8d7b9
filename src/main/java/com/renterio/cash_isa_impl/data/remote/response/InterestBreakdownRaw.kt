/*
 * Holds three interest amounts decoded from JSON; the base and lifetime amounts are required,
 * while the bonus amount may be null or absent.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InterestBreakdownRaw(
    @Json(name = "base_interest_paid") val baseInterestPaid: AmountRaw,

    @Json(name = "bonus_interest_earned") val bonusInterestEarned: AmountRaw?,

    @Json(name = "lifetime_interest_earned") val lifetimeInterestEarned: AmountRaw

)
