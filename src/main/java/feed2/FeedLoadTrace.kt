/*
 * Holds one PerformanceTrace created per instance under traceName.
 */
package feed2

import perf.PerformanceTrace

class FeedLoadTrace(traceName: String = "Pocket Feed Initial Load") {

    val trace = PerformanceTrace(traceName)
}
