/*
 * A chart Entry at (entryX, entryY) that also carries the CurrentPerformance it represents.
 */
package com.renterio.ui.view.graph.performance

import com.github.mikephil.charting.data.Entry
import app.common.CurrentPerformance

data class PerformanceEntry(
    val entryX: Float,
    val entryY: Float,
    val entryFriend: CurrentPerformance,
) : Entry(entryX, entryY)
