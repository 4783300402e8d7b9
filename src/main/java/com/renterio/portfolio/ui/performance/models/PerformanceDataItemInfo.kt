/*
 * Wraps a single PerformanceDataItem; equality follows that item's equality.
 */
package com.renterio.portfolio.ui.performance.models

data class PerformanceDataItemInfo(
    val performanceDataItem: PerformanceDataItem
)
