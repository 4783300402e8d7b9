package com.renterio.recurring_deposits_impl.data.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A recurring order POST data class
 *
 * @param startDate The start date of a recurring order
 * @param amount Target amount to recur
 * @param period The recurring order period
 */
@JsonClass(generateAdapter = true)
data class SolsaTiaCreateDataRaw(
    @Json(name = "start_date")
    val startDate: String,
    val amount: AmountRaw,
    val period: SolsaTiaRaw.PeriodRaw
)
