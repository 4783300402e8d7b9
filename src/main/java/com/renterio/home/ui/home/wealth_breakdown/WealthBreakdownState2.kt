/*
 * Pairs the value card state with the features state, and both start out loading.
 */
package com.renterio.home.ui.home.wealth_breakdown

data class WealthBreakdownState2(
    val plumValueState: PlumValueState = PlumValueState.Content(),
    val featuresState: WealthBreakdownUiState = WealthBreakdownUiState.LoadingState()
) {
    /**
     * Prints the label State instead of the class name.
     */
    override fun toString(): String =
        "State(plumValueState=$plumValueState, featuresState=$featuresState)"
}
