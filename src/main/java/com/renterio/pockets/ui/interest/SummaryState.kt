/*
 * Terms summary state: loading, loaded text with a scroll threshold of 90.0 by default, or idle.
 */
package com.renterio.pockets.ui.interest

sealed interface SummaryState{
    object Loading:SummaryState

    data class Summary(
        val summaryOfTerms : String = String(),
        val buttonEnableThreshold : Double = 90.0
    ):SummaryState

    object Idle:SummaryState
}
