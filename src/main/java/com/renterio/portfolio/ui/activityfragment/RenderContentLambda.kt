/*
 * Turns one feed group into menu rows through FeedItemsGroupMapper. It also supplies a per-item
 * handler that picks a navigation event from the item's investment type, product flavor and
 * transaction type. The fragment's view model receives those events, and the fragment observes
 * them.
 */
package com.renterio.portfolio.ui.activityfragment

import com.renterio.portfolio.domain.models.FeedItemsGroup
import com.renterio.portfolio.domain.models.FeedProductFlavor
import com.renterio.portfolio.domain.models.FeedType
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import com.renterio.dorvavio.common.domain.models.InvestmentType

/**
 * Maps a feed group to menu rows; a click on a row opens the matching details screen.
 */
internal class RenderContentLambda(private val fragment: PortfolioTrackerFragment) : suspend (FeedItemsGroup) -> Iterable<PlumMenuRowPagingDataAdapter.Model> {

    override suspend fun invoke(group: FeedItemsGroup): Iterable<PlumMenuRowPagingDataAdapter.Model> {
        // This value is nullable and is null when the fragment is not attached.
        val context = fragment.context
        val viewModel = fragment.viewModel
        return FeedItemsGroupMapper.buildMenuRows(group, context) { item ->
            val events = viewModel.navigationEvents
            when (item.itemType) {
                InvestmentType.FUND -> {
                    // ETF items have no details screen
                    if (item.productFlavor != FeedProductFlavor.ETF) {
                        // Among fund items, only buy and sell orders open a details screen. Every
                        // other transaction type does nothing.
                        when (item.transactionType) {
                            FeedType.BUY_ORDER,
                            FeedType.SELL_ORDER ->
                                events.postValue(DetailsNavigation.OpenDetails.OpenFundTransactionDetails(item.id))
                            else -> Unit
                        }
                    }
                }
                InvestmentType.STOCK -> {
                    // Dividends open dividend details, and every other stock transaction type maps
                    // to OpenStockOrderDetails.
                    val navItem = when (item.transactionType) {
                        FeedType.DIVIDEND -> DetailsNavigation.OpenDetails.OpenStockDividendDetails(item.id)
                        else -> DetailsNavigation.OpenDetails.OpenStockOrderDetails(item.id)
                    }
                    // setValue must run on the main thread and delivers at once. The fund branch
                    // instead uses postValue, which hands the value to the main thread later and
                    // keeps only the last value posted before delivery.
                    events.setValue(navItem)
                }
            }
        }
    }
}
