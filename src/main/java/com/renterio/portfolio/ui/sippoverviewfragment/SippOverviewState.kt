/*
 * Screen states: LoadingState shows the spinner, and Normal carries the funds and stats to render.
 */
package com.renterio.portfolio.ui.sippoverviewfragment

sealed class SippOverviewState {
    object LoadingState : SippOverviewState()

    data class Normal(
        val funds: List<UserInvestmentView>,
        val stats: PortfolioStats
    ) : SippOverviewState()

}
