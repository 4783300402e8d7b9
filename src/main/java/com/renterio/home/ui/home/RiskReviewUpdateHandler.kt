/*
 * Adapters that wrap a risk review tile result into a RiskReview for one callback, marking it
 * critical when urgency is CRITICAL.
 */
package com.renterio.home.ui.home

import com.renterio.compliance.domain.models.tile.RiskReviewState
import com.renterio.compliance.domain.models.tile.Urgency
import com.renterio.core.Failure

class RiskReviewUpdateHandler(
    private val onRiskReviewUpdate: (RiskReview?) -> Unit
) : (RiskReviewState?) -> Unit {
    override fun invoke(tile: RiskReviewState?) {
        // A null tile gives false, so it still sends RiskReview(null, false); only a Failure sends
        // null.
        val isCritical = tile?.urgency == Urgency.CRITICAL
        onRiskReviewUpdate(RiskReview(tile, isCritical))
    }
}

class RiskReviewFailureHandler(
    private val onRiskReviewUpdate: (RiskReview?) -> Unit
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        onRiskReviewUpdate(null)
    }
}
