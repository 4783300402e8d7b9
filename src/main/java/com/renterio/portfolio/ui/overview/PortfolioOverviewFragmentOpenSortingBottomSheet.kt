package com.renterio.portfolio.ui.overview

import com.renterio.portfolio.ui.overview.investments.SortInvestmentsOption
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.updateAndGet

internal class PortfolioOverviewFragmentOpenSortingBottomSheet(
    private val receiver: PortfolioOverviewViewModel,
) : FunctionReferenceImpl(
    1,
    receiver,
    PortfolioOverviewViewModel::class.java,
    "sortInvestments",
    "sortInvestments(Lcom/renterio/portfolio/ui/overview/investments/SortInvestmentsOption;)V",
    0,
), Function1<SortInvestmentsOption, Unit> {
    override fun invoke(option: SortInvestmentsOption) {
        // The list is taken from this snapshot, read before the update, not from the value seen
        // inside updateAndGet.
        val current = receiver.state.value
        val investments = current.investments
        // Sorting applies only to a Loaded investments state. In any other state the option is
        // dropped, not kept for later.
        if (investments is PortfolioOverviewState.Loaded) {
            receiver.mutableState.updateAndGet {
                it.copy(
                    investments = PortfolioOverviewState.Loaded(
                        investments.list,
                        option,
                    ),
                )
            }
        }
    }
}
