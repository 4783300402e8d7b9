/*
 * Applies a chosen investment sort option to the view model's state, keeping the current
 * investment list and replacing only the option.
 */
package com.renterio.portfolio.ui.overview

import com.renterio.portfolio.ui.overview.investments.SortInvestmentsOption
import kotlinx.coroutines.flow.updateAndGet

internal class PortfolioOverviewFragmentOpenSortingBottomSheet(
    private val receiver: PortfolioOverviewViewModel,
) : (SortInvestmentsOption) -> Unit {
    override fun invoke(option: SortInvestmentsOption) {
        val current = receiver.state.value
        val investments = current.investments
        // If investments are not in the Data state yet, the selection is dropped and the state
        // stays as it was.
        if (investments is PortfolioOverviewState.Data) {
            receiver.mutableState.updateAndGet {
                // Data is rebuilt from the list read above, paired with the new option.
                it.copy(
                    investments = PortfolioOverviewState.Data(
                        investments.list,
                        option,
                    ),
                )
            }
        }
    }
}
