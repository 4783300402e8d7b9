package com.renterio.home.ui.home.wealth_breakdown

import com.renterio.core.Failure
import wealth.breakdown.WealthBreakdownTracker

/**
 * Clears the span of the wealth breakdown performance trace when a request fails.
 */
class TraceClearOnFailure(
    val performanceTrace: WealthBreakdownTracker,
    val classId: Int,
) : (Failure) -> Unit {

    /**
     * Both branches set the span to null, so the outcome never depends on classId.
     */
    override fun invoke(it: Failure) {
        when (classId) {
            0 -> {
                performanceTrace.trace.span = null
            }

            else -> {
                performanceTrace.trace.span = null
            }
        }
    }
}
