/*
 * Holds a possibly incomplete history payload and converts it into a History model.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.investments.models.History
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class HistoryRaw(
    private val series: List<SeriesRaw>? = null,
    private val start_date: String? = null,
    private val end_date: String? = null
) {
    companion object {
        fun empty() = HistoryRaw(
            series = listOf(),
            start_date = String.empty(),
            end_date = String.empty()
        )
    }

    /**
     * A missing series becomes an empty list, and each series entry that is present is converted
     * through toSeries in its original order.
     */
    fun toHistory() = History(
        series?.map { it.toSeries() } ?: listOf(),
        start_date.toSafeString(), end_date.toSafeString()
    )
}
