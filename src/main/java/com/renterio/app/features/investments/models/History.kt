/*
 * Holds time series for an investment over a private date range.
 */
package com.renterio.app.features.investments.models

import com.renterio.utilities.empty

/**
 * Defaults to a single default Series, not an empty list.
 */
data class History(
    val series: List<Series> = listOf(Series()),
    private val startDate: String = String.empty(),
    private val endDate: String = String.empty(),
)
