/*
 * Creating an instance builds a PerformanceTrace under the given name, defaulting to the
 * homescreen load name.
 */
package homescreen.trace

import perf.PerformanceTrace

class HomescreenLoadTrace(
    traceName: String = "Homescreen Initial Load",
) {
    init {
        PerformanceTrace(traceName)
    }
}
