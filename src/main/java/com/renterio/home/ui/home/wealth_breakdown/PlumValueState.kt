package com.renterio.home.ui.home.wealth_breakdown

import com.renterio.utilities.Amount

sealed interface PlumValueState {
    /**
     * Defaults start in a loading state with a default amount and an empty trend.
     */
    data class Content(
        val amount: Amount = Amount.defaultAmount(),
        val valueTrend: String = "",
        val isPrivacyEnabled: Boolean = false,
        val isLoading: Boolean = true,
        /** Whether the value's explainer is open; dismissing it closes it. */
        val isExpanded: Boolean = false
    ) : PlumValueState

    object Empty : PlumValueState
}
