/*
 * Holds a tax year's name and its start and end dates, all kept as unparsed strings.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxYearRaw(
    @Json(name = "end_date")
    val endDate: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "start_date")
    val startDate: String
)
