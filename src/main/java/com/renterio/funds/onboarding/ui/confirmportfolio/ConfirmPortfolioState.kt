/*
 * UI state holding the offered account types (every FundAccountType in declaration order by
 * default), the chosen type, which has no default, and a loading flag.
 */
package com.renterio.funds.onboarding.ui.confirmportfolio

import com.renterio.funds_api.ui.FundAccountType

internal data class ConfirmPortfolioState(
    val accountTypes: List<FundAccountType> = FundAccountType.values().toList(),
    val selectedAccountType: FundAccountType,
    val isLoading: Boolean = false
) {
    override fun toString(): String =
        "State(accountTypes=$accountTypes, selectedAccountType=$selectedAccountType, isLoading=$isLoading)"
}
