/*
 * Whole screen state, starting with normal interest content and a loading summary.
 */
package com.renterio.pockets.ui.interest

data class State(
    val interestState : InterestState = InterestState.Normal(),
    val summaryState: SummaryState = SummaryState.Loading
)
