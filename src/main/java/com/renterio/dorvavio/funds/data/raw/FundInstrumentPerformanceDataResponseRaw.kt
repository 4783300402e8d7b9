/*
 * Wraps a JSON data list of raw performance entries and converts each entry, in order, to its
 * domain model.
 */
package com.renterio.dorvavio.funds.data.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FundInstrumentPerformanceDataResponseRaw(
    val data: List<FundInstrumentPerformanceRaw> = emptyList(),
) {
    fun mapToDomainModel() = data.map { it.toDomain() }
}
