/*
 * Renders each PortfolioOverviewState into the fragment's investments list. For Data, each group
 * in value.list becomes a header with its type label and formatted invested amount, followed by
 * that group's investments sorted by the state's sortingOption and built into rows. The flat
 * result goes to the paging adapter as one fixed PagingData, and the list is made visible. For
 * Empty, only view visibility changes. Both branches set the same three views, so the last state
 * received decides what is shown.
 */
package com.renterio.portfolio.ui.overview

import androidx.paging.PagingData
import androidx.core.content.ContextCompat
import com.renterio.investments_api.models.PriceFluctuation
import com.renterio.portfolio.ui.overview.investments.SortInvestmentsOption
import com.renterio.dorvavio.common.domain.models.InvestmentType
import com.renterio.dorvavio.common.domain.models.UserInvestment
import app.resources.ColorResources
import com.renterio.ui.utils.localeCompat as locale
import app.features.icons.getUnitsLabel
import app.features.icons.getFluctuationSpannable
import app.sort.BalanceComparator
import app.sort.DisplayNameComparator
import app.sort.InvestmentsListAdapter
import kotlinx.coroutines.flow.FlowCollector
import com.renterio.app.R.string as StringResourceIds2
import app.ui.util.colorSpan
import app.ui.util.gone
import app.ui.util.show

internal class PortfolioOverviewStateCollector(
    private val fragment: PortfolioOverviewFragment,
) : FlowCollector<PortfolioOverviewState> {

    /**
     * Example: a FUND group with two investments and a STOCK group with one give five items in
     * order: Header, Row, Row, Header, Row.
     */
    override suspend fun emit(value: PortfolioOverviewState): Unit = with(fragment) {
        when (value) {
            is PortfolioOverviewState.Data -> {
                // All labels, currency formats and colors are resolved from the binding's context.
                val context = binding.root.context
                // The method reference is taken once; each row's click lambda calls it with that
                // row.
                val interactionListener = viewModel::onInvestmentClicked
                val flatList = value.list
                    .flatMap { dorvaVio ->
                        val header = when (dorvaVio.investmentType) {
                            InvestmentType.FUND -> StringResourceIds2.portfolioOverview_funds
                            InvestmentType.STOCK -> StringResourceIds2.portfolioOverview_stocks
                        }.let { context.getString(it) }
                        // The header always comes first, so every group's rows directly follow its
                        // own header in the flat list.
                        listOf(
                            InvestmentsListAdapter.ListItem.Header(
                                title = header,
                                value = dorvaVio.amountInvested.formatCurrency(
                                    context.locale,
                                ),
                            ),
                        ).plus(
                            when (value.sortingOption) {
                                // CURRENT_VALUE orders a group's rows with BalanceComparator, and
                                // ALPHABETICAL orders them with DisplayNameComparator; each group
                                // is sorted on its own, so groups never mix.
                                SortInvestmentsOption.CURRENT_VALUE ->
                                    dorvaVio.dorvaVio.sortedWith(BalanceComparator<UserInvestment>())
                                SortInvestmentsOption.ALPHABETICAL ->
                                    dorvaVio.dorvaVio.sortedWith(DisplayNameComparator<UserInvestment>())
                            }.map { row ->
                                val formattedBalance = row.balance.formatCurrency(context.locale)
                                // The row's performance is turned into a PriceFluctuation and
                                // rendered as a spannable that includes the sign symbol.
                                val formattedFluctuations =
                                    row.performance.times(1).let { PriceFluctuation.from(it) }
                                        .getFluctuationSpannable(
                                            context = context,
                                            includeSymbol = true,
                                        )
                                // The balance on the right is tinted grey_dark, and the
                                // fluctuation spannable sits below it.
                                InvestmentsListAdapter.ListItem.Row(
                                    imageLink = row.logoLink,
                                    title = row.displayName,
                                    subtitle = row.getUnitsLabel(context),
                                    onClickListener = { interactionListener(row) },
                                    rightTitle = formattedBalance
                                        .colorSpan(
                                            ContextCompat.getColor(
                                                context,
                                                ColorResources.grey_dark,
                                            ),
                                        ),
                                    rightSubtitle = formattedFluctuations,
                                )
                            },
                        )
                    }
                // PagingData.from wraps the already built list, so nothing is loaded page by page,
                // and each Data state replaces the whole previous list.
                adapter.value.submitData(
                    lifecycle = lifecycle,
                    pagingData = PagingData.from(flatList),
                )
                // These three calls mirror the Empty branch, so switching between states always
                // leaves exactly one of the list or the empty text visible.
                binding.tvEmptyInvestments.gone()
                binding.pbhvInvestmentsListHeader.setRightButtonImageVisibility(true)
                binding.rvInvestment.show()
            }

            // The adapter is not cleared here, so the last submitted rows stay in it, hidden,
            // until the next Data state replaces them.
            PortfolioOverviewState.Empty -> {
                binding.pbhvInvestmentsListHeader.setRightButtonImageVisibility(false)
                binding.rvInvestment.gone()
                binding.tvEmptyInvestments.show()
            }
        }
    }
}
