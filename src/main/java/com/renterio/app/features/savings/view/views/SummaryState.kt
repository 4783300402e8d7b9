/*
 * Load state for the summary of terms: loading, failure, or the summary text with a button
 * threshold that defaults to 90.0.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.utilities.empty

sealed class SummaryState {
    object Loading : SummaryState()
    object Failure : SummaryState()
    data class Summary(val summaryOfTerms: String = String.empty(), val buttonEnableThreshold : Double = 90.0) : SummaryState()
}
