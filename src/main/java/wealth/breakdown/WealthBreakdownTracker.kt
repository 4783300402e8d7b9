package wealth.breakdown

import perf.PerformanceTrace

class WealthBreakdownTracker(traceName: String = "WealthBreakdown Load") {

    /**
     * The trace is created once per tracker and named by traceName.
     */
    val trace: PerformanceTrace = PerformanceTrace(traceName)

    /**
     * Ends the load trace with one metric per feature: 1 for a feature in the overview, 0 for an
     * available one, -1 for one the user does not have.
     */
    fun wealthBreakdownLoadedContent(featuresStates: Map<String, Int>) {
        trace.trace?.let { loadTrace ->
            featuresStates.forEach { (feature, state) -> loadTrace.putMetric(feature, state.toLong()) }
            loadTrace.stop()
        }
        trace.trace = null
    }

    /** Drops the load trace without reporting it. */
    fun clear() {
        trace.trace = null
    }
}
