/*
 * Breakdown screen states: empty, loaded content, or loading, which defaults to a requested count
 * of four.
 */
package com.renterio.home.ui.home.wealth_breakdown

sealed interface WealthBreakdownUiState {
    object EmptyState : WealthBreakdownUiState

    data class ContentState(val features: WealthBreakdownFeatures = WealthBreakdownFeatures()) : WealthBreakdownUiState

    data class LoadingState(val requestedFeaturesCount: Int = 4) : WealthBreakdownUiState
}
