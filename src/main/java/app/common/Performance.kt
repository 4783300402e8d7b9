/*
 * Groups the current performance with past entries, an optional point count and a fill flag.
 */
package app.common

import com.renterio.ui.view.graph.performance.PerformanceEntry

data class Performance(
    val current: CurrentPerformance,
    val past: List<PerformanceEntry>,
    val points: Int? = null,
    val isFillNeeded: Boolean = true
)
