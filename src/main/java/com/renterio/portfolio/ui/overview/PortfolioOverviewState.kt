/*
 * Models the investments section as either empty or a list of typed groups with a sort option. By
 * default the list is empty and sorted by current value.
 */
package com.renterio.portfolio.ui.overview

import app.sort.InvestmentsListGroup
import com.renterio.portfolio.ui.overview.investments.SortInvestmentsOption

sealed interface PortfolioOverviewState {
    object Empty : PortfolioOverviewState

    data class Data(
        val list: List<InvestmentsListGroup> = emptyList(),
        val sortingOption: SortInvestmentsOption = SortInvestmentsOption.CURRENT_VALUE
    ) : PortfolioOverviewState
}
