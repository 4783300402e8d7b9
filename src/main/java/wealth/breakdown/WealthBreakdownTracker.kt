package wealth.breakdown

import perf.PerformanceTrace

class WealthBreakdownTracker(traceName: String = "WealthBreakdown Load") {

    /**
     * The trace is created once per tracker and named by traceName.
     */
    val trace: PerformanceTrace = PerformanceTrace(traceName)
}
