/*
 * Connects the fragment to its view model's output. renderContent turns each FeedState into
 * adapter data and decides whether the list or the not-found view is shown, and handleEffect turns
 * navigation effects into navigation to detail screens.
 */
package com.renterio.portfolio.ui.activityfragment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.paging.flatMap
import app.navigation.api.FundTransactionDetailsDestination
import app.navigation.api.StockDividendDetailsDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources4.Ids
import app.ui.util.gone
import app.ui.util.visible
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

internal fun PortfolioTrackerFragment.renderContent(state: FeedState?) {
    // A null state leaves the screen unchanged.
    if (state == null) return
    when (state) {
        FeedState.Loading -> with(binding) {
            // A single Loading row replaces the adapter's data, so the list shows only a loading
            // item.
            adapter.submitData(
                lifecycle,
                PagingData.from(listOf(PlumMenuRowPagingDataAdapter.Model.RowModel.Loading))
            )
            svNotFoundContainer.gone()
            rvTracker.visible()
        }

        is FeedState.Content -> with(binding) {
            // Each group in the page is flattened into its rows by buildMenuRows, and clicks are
            // passed back to the view model. A null Fragment context makes every group yield no
            // rows.
            adapter.submitData(
                lifecycle,
                state.pagination.flatMap { group ->
                    group.buildMenuRows(context) { viewModel.onFeedItemClicked(it) }
                }
            )
            svNotFoundContainer.gone()
            rvTracker.visible()
        }

        // Empty only swaps visibility and submits nothing, so the adapter's last data stays behind
        // the hidden list.
        FeedState.Placeholder.Empty -> with(binding) {
            rvTracker.gone()
            svNotFoundContainer.visible()
        }
    }
}

internal fun PortfolioTrackerFragment.handleEffect(effect: FeedEffect) {
    // Stock orders navigate by graph id with an "id" bundle entry, while dividends and fund
    // transactions use injected deep-link destinations.
    when (effect) {
        is FeedEffect.Navigation.OpenStockOrderDetails -> findNavController().navigate(
            Ids.nav_graph_stock_order_details,
            bundleOf("id" to effect.id)
        )

        is FeedEffect.Navigation.OpenStockDividendDetails -> openStockDividendDetails(effect.id)

        is FeedEffect.Navigation.OpenFundTransactionDetails -> openFundTransactionDetails(effect.id)
    }
}

private fun PortfolioTrackerFragment.openStockDividendDetails(id: String) {
    // Koin resolves the destination lazily with the id as its parameter, on first access in the
    // next line.
    val destination: StockDividendDetailsDestination by inject { parametersOf(id) }
    findNavController().navigateToDeepLinkWithDefaults(destination)
}

private fun PortfolioTrackerFragment.openFundTransactionDetails(transactionId: String) {
    val destination: FundTransactionDetailsDestination by inject { parametersOf(transactionId) }
    findNavController().navigateToDeepLinkWithDefaults(destination)
}
