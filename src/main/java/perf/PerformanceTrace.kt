/*
 * Wraps a named Firebase Performance trace: startTrace creates a new trace for traceName, stores
 * it in trace and starts it.
 */
package perf

import com.google.firebase.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.performance

class PerformanceTrace(traceName: String) {

    @JvmField
    val traceName = traceName

    /**
     * Stays null until startTrace has run.
     */
    @JvmField
    var trace: Trace? = null

    fun startTrace() {
        val performance: FirebasePerformance = Firebase.performance
        trace = performance.newTrace(traceName)
        (trace as? Trace)?.start()
    }
}
