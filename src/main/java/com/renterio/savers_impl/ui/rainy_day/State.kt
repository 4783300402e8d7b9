/*
 * Screen state; defaults mean no rule, not loading, no VRP prompt.
 */
package com.renterio.savers_impl.ui.rainy_day

data class State(
    val savingRule: RainyDaySavingRule? = null,
    val loading: Boolean = false,
    val shouldPromptToVrpFlow: Boolean = false,
)
