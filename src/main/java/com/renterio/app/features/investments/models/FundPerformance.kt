/*
 * Groups one product's performance points into separate lists, one for each time range from
 * yesterday up to maximum.
 */
package com.renterio.app.features.investments.models

import com.renterio.utilities.empty
import kotlin.collections.emptyList

/**
 * Every field has a default, so a no-argument instance carries no data points.
 */
data class FundPerformance(
    val productId: String = String.empty(),
    val yesterdayDataList: List<Data> = emptyList(),
    val oneMonthDataList: List<Data> = emptyList(),
    val threeMonthDataList: List<Data> = emptyList(),
    val sixMonthDataList: List<Data> = emptyList(),
    val oneYearDataList: List<Data> = emptyList(),
    val maximumDataList: List<Data> = emptyList(),
    val fiveYearDataList: List<Data> = emptyList()
)
